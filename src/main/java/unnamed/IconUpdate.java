package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Restarts DownloadComposablesKt.StatusIcon with the arguments of its last composition when its scope is
 * invalidated; the caller's changed mask is passed on with the force bit set.
 */
public final class IconUpdate implements Function2 {
    public final ImageVector icon;
    public final long tint;
    public final int changed;

    public IconUpdate(ImageVector icon, long tint, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        DownloadComposablesKt.StatusIcon(this.icon, this.tint, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
