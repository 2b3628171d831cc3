package unnamed;

import androidx.compose.runtime.State;
import kotlinx.coroutines.Job;
import kotlin.Unit;

/**
 * The no-argument actions DownloadComposablesKt remembers, chosen by kind: 10 reads the animated
 * download progress for the progress bar, 11 cancels the medical library download of the given
 * owner.
 */
public final class ScopedAction implements Callback {
    public final int kind;
    public final Object value;

    public ScopedAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return (Float) ((State) this.value).getValue();
            default: {
                String owner = (String) this.value;
                // Under the manager lock, as the download is started, so the state read and the
                // cancel see one download. Only a running download of this owner that has not yet
                // reached verification is cancelled.
                synchronized (LibraryPackageManager.INSTANCE) {
                    LibraryDownloadState state = (LibraryDownloadState) LibraryPackageManager.packageState.getValue();
                    Job job = LibraryPackageManager.sessionState;
                    if (job != null && EqualityUtil.areEqual(state.owner, owner) && state.downloading && !state.verifying) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
