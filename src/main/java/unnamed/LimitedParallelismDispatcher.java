package unnamed;

import java.util.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

/**
 * A view of a dispatcher that runs at most parallelism blocks at the same time on it. Blocks wait in
 * a queue; each running worker, dispatched on the base dispatcher, drains the queue.
 */
public final class LimitedParallelismDispatcher extends TaskDispatcher {
    public final TaskDispatcher dispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int runningWorkers;

    public LimitedParallelismDispatcher(TaskDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism) {
        ArgumentChecks.checkParallelism(parallelism);
        return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public void execute(CoroutineContext context, Runnable block) {
        synchronized (this.queue) {
            this.queue.addLast(block);
            if (this.runningWorkers >= this.parallelism) {
                return;
            }
            this.runningWorkers++;
        }
        this.dispatcher.execute(context, () -> {
            while (true) {
                Runnable next;
                synchronized (this.queue) {
                    next = this.queue.pollFirst();
                    if (next == null) {
                        this.runningWorkers--;
                        return;
                    }
                }
                try {
                    next.run();
                } catch (Throwable e) {
                    // A failing block must not stop the worker: the queued blocks still run.
                    Thread thread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                    if (handler != null) {
                        handler.uncaughtException(thread, e);
                    }
                }
            }
        });
    }

    @Override
    public String toString() {
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ")";
    }
}
