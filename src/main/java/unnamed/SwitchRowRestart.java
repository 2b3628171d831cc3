/*
 * Keeps Crypto.SwitchRow's arguments and changed bitmask from its composition, so the recompose
 * scope can replay that call when it restarts the row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of Crypto.SwitchRow: recomposes the row with the same title, state and click action.
 */
public final class SwitchRowRestart implements Function2 {
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * The changed bitmask of the original call, reused on every restart.
     */
    public final int changed;

    public SwitchRowRestart(String title, boolean checked, boolean enabled, Function0 onClick, int changed) {
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit marks the call as a forced recomposition, so the row composes
        // again even when its arguments are unchanged.
        Crypto.SwitchRow(this.title, this.checked, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
