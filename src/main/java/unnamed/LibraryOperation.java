/*
 * Callback that either removes an installed library or starts its download, and which one depends
 * on the constructor used. Both paths lock LibraryPackageManager.INSTANCE, so reading and
 * replacing the shared sessionState job happens as one step for anyone holding that lock. Removal
 * is refused while a session job is still running, and a download is only launched when no running
 * job exists.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;

import android.content.Context;

import java.util.Objects;

public final class LibraryOperation implements Callback {
    public final Context context;
    public final String libraryId;
    public final int switchId;

    /**
     * With Context first the callback removes the library; the argument order alone picks the
     * mode.
     */
    public LibraryOperation(Context context, String libraryId) {
        this.switchId = 0;
        this.context = context;
        this.libraryId = libraryId;
    }

    /**
     * With String first the callback starts a download.
     */
    public LibraryOperation(String str, Context context) {
        this.switchId = 1;
        this.libraryId = str;
        this.context = context;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        int i = this.switchId;
        String str = this.libraryId;
        Context context = this.context;
        switch (i) {
            case 0:
                synchronized (LibraryPackageManager.INSTANCE) {
                    Job job = LibraryPackageManager.sessionState;
                    // Throws instead of uninstalling while a download job is active; a completed
                    // job or no job lets removal go ahead.
                    if (job != null && !job.isCompleted()) {
                        throw new IllegalStateException("Finish or pause the download before removing the library");
                    }
                    new MedicalLibrary(Objects.requireNonNull(context.getApplicationContext()), str).uninstall();
                    // After uninstalling, a new download state for this library id is published to
                    // packageState.
                    LibraryPackageManager.packageState.setValue(new LibraryDownloadState(1007, null, str, false));
                }
                return Unit.INSTANCE;
            default:
                // A blank library id does nothing and returns Unit.
                if (!TextUtils2.isBlank(str)) {
                    synchronized (LibraryPackageManager.INSTANCE) {
                        Job job2 = LibraryPackageManager.sessionState;
                        // When a job is still running the call does nothing, so a repeated request
                        // does not start a second download.
                        if (job2 == null || job2.isCompleted()) {
                            Context applicationContext = context.getApplicationContext();
                            // The stored job is the one that the removal path checks before
                            // uninstalling.
                            LibraryPackageManager.sessionState = ContextRunner.launch(LibraryPackageManager.scope, null, new ContextTaskBlock(applicationContext, str, null, 11), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
