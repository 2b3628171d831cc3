/*
 * A Compose function of (composer, flags) that holds every argument of a LayoutRenderer.render
 * call and repeats that call on the composer it is given. Each switch branch casts the first
 * argument to Composer, checks that the second is a Number, and forwards the stored fields with
 * the stored change flags. The passed-in flags never reach the render call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaRender extends LambdaBase implements Function2 {
    public final int kind;
    public final LayoutModel layout;
    public final MeasurePolicyModel measurePolicy;
    public final Modifier modifier;
    public final Aligner alignment;
    public final Function1 content1;
    public final Function1 content2;
    public final Function1 content3;
    public final Function1 content4;
    /**
     * These are the change flags captured at construction; each invocation reuses them, not the
     * flags passed to invoke.
     */
    public final int changed;

    public ComposableLambdaRender(LayoutModel layoutModel, MeasurePolicyModel measurePolicyModel, Modifier modifier2, Aligner aligner, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        // 2 is the arity, matching Function2.
        super(2);
        this.kind = i2;
        this.layout = layoutModel;
        this.measurePolicy = measurePolicyModel;
        this.modifier = modifier2;
        this.alignment = aligner;
        this.content1 = function1;
        this.content2 = function12;
        this.content3 = function13;
        this.content4 = function14;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        // The three branches are identical, so kind does not change the outcome; 0, 1 and any
        // other value all lead to the same render call.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is ORed into the stored flags before Compose's updateChangedFlags adjusts
                // them. For example, stored flags of 6 become 7.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                LayoutRenderer.render(this.layout, this.measurePolicy, this.modifier, this.alignment, this.content1, this.content2, this.content3, this.content4, composer, interleaveBits);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                LayoutRenderer.render(this.layout, this.measurePolicy, this.modifier, this.alignment, this.content1, this.content2, this.content3, this.content4, composer2, interleaveBits2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int interleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                LayoutRenderer.render(this.layout, this.measurePolicy, this.modifier, this.alignment, this.content1, this.content2, this.content3, this.content4, composer3, interleaveBits3);
                return unit;
        }
    }
}
