/*
 * Holds every argument of one DownloadStatus call in final fields, so the recompose scope can
 * repeat the call exactly. invoke is the only method, and it reads nothing but these fields and
 * the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.example.domain.model.qbank.QBankDownloadState;

/**
 * Restarts DownloadComposablesKt.DownloadStatus with the arguments of its last composition when its scope is
 * invalidated; the caller's changed mask is passed on with the force bit set.
 */
public final class DownloadStatusUpdate implements Function2 {
    public final QBankDownloadState state;
    public final boolean installed;
    public final boolean updateAvailable;
    public final Callback onDownload;
    public final Callback onRetry;
    public final Callback onCancel;
    /**
     * The three colours are packed Color values, kept as longs and passed on unchanged.
     */
    public final long primaryColor;
    public final long secondaryTextColor;
    public final long trackColor;
    /**
     * This is the changed mask of the first call. invoke ORs in bit 0 and runs the result through
     * updateChangedFlags, so a stored 0b100 reaches DownloadStatus as updateChangedFlags(0b101).
     */
    public final int changed;

    public DownloadStatusUpdate(QBankDownloadState state, boolean installed, boolean updateAvailable, Callback onDownload, Callback onRetry, Callback onCancel, long primaryColor, long secondaryTextColor, long trackColor, int changed) {
        this.state = state;
        this.installed = installed;
        this.updateAvailable = updateAvailable;
        this.onDownload = onDownload;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.primaryColor = primaryColor;
        this.secondaryTextColor = secondaryTextColor;
        this.trackColor = trackColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        DownloadComposablesKt.DownloadStatus(this.state, this.installed, this.updateAvailable, this.onDownload, this.onRetry, this.onCancel, this.primaryColor, this.secondaryTextColor, this.trackColor, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
