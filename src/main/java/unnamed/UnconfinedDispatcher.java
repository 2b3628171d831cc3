package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher that is not confined to any thread: it never needs a dispatch and runs a dispatched
 * block at once in the caller's thread.
 */
public final class UnconfinedDispatcher extends TaskDispatcher {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public void execute(CoroutineContext context, Runnable block) {
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
