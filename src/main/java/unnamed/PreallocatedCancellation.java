/*
 * Shared CancellationException singleton. Its fillInStackTrace installs StackTraces.empty instead
 * of capturing a trace, so throwing INSTANCE repeatedly never pays for stack walking.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PreallocatedCancellation extends CancellationException {
    public static final PreallocatedCancellation INSTANCE = new PreallocatedCancellation();

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraces.empty);
        return this;
    }
}
