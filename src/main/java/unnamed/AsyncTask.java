/*
 * Wraps a BackgroundTask as a Runnable for a shared thread pool and sends results back to the main
 * thread through one lazily created handler. The constructor links this task to its callable and
 * to the future built around that callable, and sets up the start and cancel flags and a one-count
 * latch. run() only executes the task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTask implements Runnable {
    public static WorkerHandler mainHandler;
    public volatile int state;
    public final AtomicBoolean cancelled;
    public final AsyncTaskFuture dispatcher;
    public final BackgroundTask task;
    public final TaskCallable callback;

    static {
        final PoolThreadFactory threadFactory = new PoolThreadFactory(1);

        final LinkedBlockingQueue workQueue = new LinkedBlockingQueue(10);

        // Keeps five core threads and up to 128 in total; idle extra threads live one second. Once
        // the ten-slot queue is full and 128 threads are busy, further submissions are rejected by
        // the executor's default policy.
        executor = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    public final AtomicBoolean started;
    public final CountDownLatch readyLatch;

    public AsyncTask(final BackgroundTask task) {
        this.task = task;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        this.callback = new TaskCallable(this);
        this.dispatcher = new AsyncTaskFuture(this, this.callback);
        this.readyLatch = new CountDownLatch(1);
    }

    public static final ThreadPoolExecutor executor;

    public final void postResult(final Object o) {
        final Handler handler;
        // The class-level lock means concurrent first calls create only one handler bound to the
        // main looper.
        synchronized (AsyncTask.class) {
            if (AsyncTask.mainHandler == null) {
                AsyncTask.mainHandler = new WorkerHandler(Looper.getMainLooper(), 0, false);
            }
            handler = AsyncTask.mainHandler;
        }

        // Message code 1 carries this task and the result together in one QueryArgs.
        handler.obtainMessage(1, new QueryArgs(this, o)).sendToTarget();
    }

    public final void run() {

        this.task.execute();
    }
}
