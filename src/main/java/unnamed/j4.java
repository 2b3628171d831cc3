package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * The runnable CallbackDispatcher hands to its executor: it delivers the finished task to the
 * dispatcher's listener under the dispatcher's lock. Kind 11 passes the task to an
 * OnCompleteListener, 12 its exception to an OnFailureListener, 13 its result to an
 * OnSuccessListener.
 */
public final class j4 implements Runnable {
    public final int kind;
    public final CallbackDispatcher dispatcher;
    public final Task task;

    public j4(int kind, CallbackDispatcher dispatcher, Task task) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.dispatcher.lock) {
            switch (this.kind) {
                case 11:
                    ((OnCompleteListener) this.dispatcher.listener).onComplete(this.task);
                    return;
                case 12:
                    ((OnFailureListener) this.dispatcher.listener).onFailure((Exception) Preconditions.checkNotNull(this.task.getException()));
                    return;
                default:
                    ((OnSuccessListener) this.dispatcher.listener).onSuccess(this.task.getResult());
                    return;
            }
        }
    }
}
