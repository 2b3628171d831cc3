package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts DownloadComposablesKt.StatusMessage with the arguments of its last composition when its scope is
 * invalidated; the caller's changed mask is passed on with the force bit set.
 *
 * kind names the restart case; DownloadComposablesKt passes the one it uses.
 */
public final class StatusMessageUpdate implements Function2 {
    public final String message;
    public final long color;
    public final int changed;
    public final int kind;

    public StatusMessageUpdate(String message, long color, int changed, int kind) {
        this.message = message;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        DownloadComposablesKt.StatusMessage(this.message, this.color, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
