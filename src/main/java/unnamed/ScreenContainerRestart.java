/*
 * Re-runs Crypto.ScreenContainer with the content and changed flags captured when this restart
 * block was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of Crypto.ScreenContainer: recomposes the container with the same content.
 */
public final class ScreenContainerRestart implements Function2 {
    public final ComposableLambda content;
    public final int changed;

    public ScreenContainerRestart(ComposableLambda content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are read and dropped; the stored flags get bit 0 set and pass through
        // updateChangedFlags, so the rerun never reuses the caller's flags.
        Crypto.ScreenContainer(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
