/*
 * Wraps a TaskWorker in a FutureTask tied to an AsyncTask. When the future finishes, whether it
 * completes, fails or is cancelled, done() forwards the outcome. It posts the result, or null
 * after cancellation, to the task only while the task's taskInvoked flag is still false. Worker
 * failures are passed on as runtime errors.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final AsyncTask task;
    
    public AsyncTaskFuture(AsyncTask task, TaskWorker worker) {
        super(worker);
        this.task = task;
    }
    
    /**
     * FutureTask calls this once the computation has finished, so get() below returns or throws at
     * once instead of blocking.
     */
    @Override
    public final void done() {
        AsyncTask backgroundTask = this.task;
        AtomicBoolean taskInvoked = backgroundTask.taskInvoked;
        try {
            Object result = this.get();
            // The result is posted here only if the worker never ran
            if(!taskInvoked.get()) {
                backgroundTask.postResult(result);
            }
        }
        catch(CancellationException e) {
            if(!taskInvoked.get()) {
                backgroundTask.postResult(null);
            }
        }
        catch(InterruptedException interruptedException) {
            Log.w("AsyncTask", interruptedException);
        }
        catch(ExecutionException executionException) {
            // ExecutionException wraps what the worker threw; its cause, not the wrapper, is
            // handed on with the message.
            ErrorHelpers.throwRuntimeException("An error occurred while executing doInBackground()", executionException.getCause());
        }
        catch(Throwable throwable) {
            ErrorHelpers.throwRuntimeException("An error occurred while executing doInBackground()", throwable);
        }
    }
}
