/*
 * Restart lambda for a composable: when invoked with a Composer, it calls IconView.render again
 * with the painter, title, modifier and long value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenderAction extends LambdaBase implements Function2 {
    public final Painter scope;
    public final String title;
    public final Modifier content;
    public final long flags;
    public final int changedFlags;

    public RenderAction(Painter painter, String str, Modifier modifier2, long j, int i) {
        super(2);
        this.scope = painter;
        this.title = str;
        this.content = modifier2;
        this.flags = j;
        this.changedFlags = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The captured changed flags get bit 1 set and are passed through updateChangedFlags
        // before the call, and the final 0 is the last argument.
        IconView.render(this.scope, this.title, this.content, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
