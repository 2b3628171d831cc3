/*
 * Replays a call to ExplanationSection with the arguments captured when it was first made, so
 * Compose can restart it on the Composer it passes in when the call's scope is invalidated;
 * invoke's second argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.example.domain.model.Question;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Restarts ExplanationSection with the same arguments when its scope is invalidated. */
public final class ExplanationSectionUpdater implements Function2 {
    public final Question question;
    public final String title;
    public final boolean expanded;
    public final Modifier modifier;
    public final List images;
    public final long teal;
    public final long secondaryColor;
    public final int changed;

    public ExplanationSectionUpdater(Question question, String title, boolean expanded, Modifier modifier, List images, long teal, long secondaryColor, int changed) {
        this.question = question;
        this.title = title;
        this.expanded = expanded;
        this.modifier = modifier;
        this.images = images;
        this.teal = teal;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the stored flags before updateChangedFlags turns flags of 0 into 1 and
        // 6 into 7; the other arguments are passed as captured.
        ExplanationSectionKt.ExplanationSection(this.question, this.title, this.expanded, this.modifier, this.images, this.teal, this.secondaryColor,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
