/*
 * Holds four int arguments and replays them into IconButtonKt.render when the composer calls it
 * with a composer and a changed value. The second argument is only unboxed. The flags passed on
 * always come from updateChangedFlags(1), not from that argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import kotlin.Unit;

public final class ArgumentForwardingFunction implements Function2 {
    public final int changed;
    public final int defaults;
    public final int notificationId;
    public final int progress;

    public ArgumentForwardingFunction(int changed, int notificationId, int progress, int defaults, int marker) {
        this.changed = changed;
        this.notificationId = notificationId;
        this.progress = progress;
        this.defaults = defaults;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored values are passed positionally as changed, notificationId, progress and
        // defaults.
        IconButtonKt.render(this.changed, this.notificationId, this.progress, this.defaults, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
