/*
 * Pairs a Play services Task listener with the Executor that should run it, and hands a finished
 * Task to that executor based on which kind of listener it was built with. Each constructor fixes
 * mode: 0 for a completion listener, 1 for a failure listener and 2 for a success listener.
 * dispatch checks the task outcome for modes 1 and 2, then schedules a j4 runnable that carries
 * this dispatcher and the task.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class CallbackDispatcher {

    public final Executor executor;

    public final Object listener;

    public final Object lock;

    /**
     * Set only by the constructors to 0, 1 or 2, so the default branch in dispatch is reached only
     * by the OnSuccessListener constructor.
     */
    public final int mode;

    public CallbackDispatcher(Executor executor, OnCompleteListener listener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    // Mode 0 dispatches every time, mode 1 only when task.j() is false, mode 2 only when it is true.
    public final void dispatch(Task task) {
        switch (this.mode) {
            case 0:
                // The lock is acquired and released before the runnable is queued, and the
                // executor call runs outside it.
                synchronized (this.lock) {
                }
                this.executor.execute(new j4(11, this, task));
                return;
            case 1:
                // A failure listener is scheduled only for a task that did not succeed; a
                // successful task returns without any call.
                if (!task.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new j4(12, this, task));
                    return;
                }
                return;
            // Mode 2 is the mirror of mode 1: only a successful task is scheduled.
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new j4(13, this, task));
                    return;
                }
                return;
        }
    }

    public CallbackDispatcher(Executor executor, OnSuccessListener listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public CallbackDispatcher(Executor executor, OnFailureListener listener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
