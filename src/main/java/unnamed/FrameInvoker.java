/*
 * Captures the arguments of a FrameRenderer call so the call can be replayed later as a
 * two-argument function taking a Composer and an int. Invoking it reads the int but does not use
 * it. It then derives change flags from a fixed constant through updateChangedFlags and calls
 * render with the stored modifier, floats, style and packed value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class FrameInvoker extends LambdaBase implements Function2 {
    public final FrameRenderer renderer;
    public final Modifier modifier;
    public final float firstValue;
    public final float secondValue;
    public final RenderStyle style;
    public final long packedValue;

    public FrameInvoker(FrameRenderer renderer, Modifier modifier, float firstValue, float secondValue, RenderStyle style, long packedValue, int flags) {
        super(2);
        this.renderer = renderer;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.style = style;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags passed to render come from this constant alone, not from the second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        this.renderer.render(this.modifier, this.firstValue, this.secondValue, this.style, this.packedValue, composer, changed);
        return Unit.INSTANCE;
    }
}
