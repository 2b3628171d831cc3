/*
 * Wraps an EmojiCompat metadata loader callback so that either outcome, a loaded MetadataRepo or a
 * failure, is passed to the wrapped callback before the given ThreadPoolExecutor is shut down.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards each event to the delegate and shuts the executor down afterwards.
 */
public final class ExecutorShutdownObserver extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownObserver(EmojiCompat.MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
    }

    @Override
    public final void onLoaded(MetadataRepo value) {
      var executor = this.executor;
      try {
        delegate.onLoaded(value);
      } finally {
        // Because this shutdown sits in a finally block, it runs even if the delegate throws, and
        // the delegate's exception still propagates afterwards.
        executor.shutdown();
      }
    }

    @Override
    public final void onFailed(Throwable e) {
      var executor = this.executor;
      try {
        delegate.onFailed(e);
      } finally {
        executor.shutdown();
      }
    }
}
