/*
 * Holds every argument of one DownloadProgress call so the Compose runtime can replay it. invoke
 * gets the composer and a force flag from the recompose scope, then calls DownloadProgress again
 * with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts DownloadComposablesKt.DownloadProgress with the arguments of its last composition when its scope is
 * invalidated; the caller's changed mask is passed on with the force bit set.
 */
public final class ProgressUpdate implements Function2 {
    public final float progress;
    public final long bytesDownloaded;
    public final long totalBytes;
    public final long bytesPerSecond;
    public final long etaSeconds;
    public final Callback onCancel;
    public final long primaryColor;
    public final long secondaryTextColor;
    public final long trackColor;
    /**
     * The changed mask of the first call. It is kept so the replay can start from the same
     * per-parameter bits.
     */
    public final int changed;

    public ProgressUpdate(float progress, long bytesDownloaded, long totalBytes, long bytesPerSecond, long etaSeconds, Callback onCancel, long primaryColor, long secondaryTextColor, long trackColor, int changed) {
        this.progress = progress;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.bytesPerSecond = bytesPerSecond;
        this.etaSeconds = etaSeconds;
        this.onCancel = onCancel;
        this.primaryColor = primaryColor;
        this.secondaryTextColor = secondaryTextColor;
        this.trackColor = trackColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The force argument is only unboxed and not used. Setting the lowest bit with changed | 1
        // makes DownloadProgress recompose instead of skipping, and updateChangedFlags adjusts the
        // other bits for a restarted call.
        DownloadComposablesKt.DownloadProgress(this.progress, this.bytesDownloaded, this.totalBytes, this.bytesPerSecond, this.etaSeconds, this.onCancel, this.primaryColor, this.secondaryTextColor, this.trackColor, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
