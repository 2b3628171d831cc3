package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts DownloadComposablesKt.DownloadStatePanel with the arguments of its last composition when its scope is
 * invalidated; the caller's changed mask is passed on with the force bit set.
 *
 * kind names the restart case; DownloadComposablesKt passes the one it uses.
 */
public final class LibraryStateUpdate implements Function2 {
    public final LibraryDownloadState downloadState;
    public final Callback onDownload;
    public final Callback onCancel;
    public final long primaryColor;
    public final long secondaryTextColor;
    public final long trackColor;
    public final int changed;
    public final int kind;

    public LibraryStateUpdate(LibraryDownloadState downloadState, Callback onDownload, Callback onCancel, long primaryColor, long secondaryTextColor, long trackColor, int changed, int kind) {
        this.downloadState = downloadState;
        this.onDownload = onDownload;
        this.onCancel = onCancel;
        this.primaryColor = primaryColor;
        this.secondaryTextColor = secondaryTextColor;
        this.trackColor = trackColor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        DownloadComposablesKt.DownloadStatePanel(this.downloadState, this.onDownload, this.onCancel, this.primaryColor, this.secondaryTextColor, this.trackColor, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
