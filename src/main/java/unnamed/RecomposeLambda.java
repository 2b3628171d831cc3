package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.example.domain.model.content.ContentBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Restarts a composable with the arguments of its last composition when its scope is invalidated;
 * kind 1 is ContentTableKt.renderTable. The caller's changed mask is passed on with the force bit
 * set.
 */
public final class RecomposeLambda implements Function2 {
    public final int kind;
    public final ContentBlock.Table table;
    public final Modifier modifier;
    public final long fontSize;
    public final long lineHeight;
    public final List highlights;
    public final String tag;
    public final int changed;

    public RecomposeLambda(ContentBlock.Table table, Modifier modifier, long fontSize, long lineHeight, List highlights, String tag,
            int changed, int kind) {
        this.kind = kind;
        this.table = table;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.highlights = highlights;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        ContentTableKt.renderTable(this.table, this.modifier, this.fontSize, this.lineHeight, this.highlights, this.tag,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
