/*
 * A composable restart lambda that redraws a divider with the captured modifier, fraction,
 * sizeMark, flags and changed values. variant 0 draws a horizontal divider, and any other value
 * draws a vertical one. The Composer argument is passed on, and the int argument is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModifiedComposable extends LambdaBase implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final float fraction;
    public final long sizeMark;
    public final int flags;
    public final int changed;

    public ModifiedComposable(Modifier modifier, float fraction, long sizeMark, int flags, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.fraction = fraction;
        this.sizeMark = sizeMark;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch(variant) {
            case 0:
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // Bit 0 is set in flags before the flags go through the Compose runtime's
                // updateChangedFlags. The divider is then called again with the same captured
                // arguments.
                ListFactory.horizontalDivider(this.modifier, this.fraction, this.sizeMark, composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 0x1), this.changed);
                return unit;
            default:
                Composer composer2 = (Composer)obj;
                ((Number)obj2).intValue();
                // Same call as variant 0, but for the vertical divider.
                ListFactory.verticalDivider(this.modifier, this.fraction, this.sizeMark, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 0x1), this.changed);
                return unit;
        }
    }
}
