package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards each event to the delegate and shuts the executor down afterwards.
 */
public final class ExecutorShutdownObserver extends ListFactory {
    public final ListFactory delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownObserver(ListFactory delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
    }

    /**
     * The executor is shut down after the first event, even if the delegate throws. Later tasks on
     * it are then rejected.
     */
    @Override
    public final void onNext(Item value) {
      var executor = this.executor;
      try {
        delegate.onNext(value);
      } finally {
        executor.shutdown();
      }
    }

    @Override
    public final void onError(Throwable e) {
      var executor = this.executor;
      try {
        delegate.onError(e);
      } finally {
        executor.shutdown();
      }
    }
}
