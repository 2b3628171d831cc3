/*
 * Renders a labeled icon button through CloseUtils.labeledIconButton, using the captured label,
 * icon resource, label flag and click callback, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda8 implements Function2 {
    public final String label;
    public final int iconRes;
    public final boolean hasLabel;
    public final Callback onClick;

    public ContentLambda8(String label, int iconRes, boolean hasLabel, Callback onClick, int variant) {
        this.label = label;
        this.iconRes = iconRes;
        this.hasLabel = hasLabel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags given to the callee come from updateChangedFlags applied to the constant 1,
        // not from the caller's value.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        CloseUtils.labeledIconButton(this.label, this.iconRes, this.hasLabel, this.onClick, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
