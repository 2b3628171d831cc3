/*
 * Captures every argument of one Renderer.render call and replays that call each time Compose
 * invokes it with a Composer. Only the changed mask is altered on the way through: its lowest bit
 * is set and the result is passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWithParams extends LambdaBase implements Function2 {
    public final Renderer renderer;
    public final Layout layout;
    public final Modifier modifier;
    public final boolean flag;
    public final Spec spec;
    public final Function2 content;
    public final TriFunction trailing;
    /**
     * The two floats are handed to render unchanged, in constructor order.
     */
    public final float firstValue;
    public final float secondValue;
    public final int changed;

    public ComposeLambdaWithParams(Renderer renderer, Layout layout, Modifier modifier, boolean flag, Spec spec, Function2 content, TriFunction trailing, float firstValue, float secondValue, int changed) {
        super(2);
        this.renderer = renderer;
        this.layout = layout;
        this.modifier = modifier;
        this.flag = flag;
        this.spec = spec;
        this.content = content;
        this.trailing = trailing;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composer2 = (Composer) composer;
        ((Number) changedArg).intValue();
        // The Number cast on changedArg throws ClassCastException for a non-number. The captured
        // changed mask, not changedArg, supplies the flags for render.
        this.renderer.render(this.layout, this.modifier, this.flag, this.spec, this.content, this.trailing, this.firstValue, this.secondValue, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
