package unnamed;

/**
 * Shared stack trace arrays.
 */
public final class StackTraces {
    /** An empty stack trace, for exceptions that never capture one. */
    public static final StackTraceElement[] empty = new StackTraceElement[0];

    private StackTraces() {
    }
}
