package unnamed;

/**
 * The action that InvokeOnThrowable runs when it is called with a throwable.
 */
public interface ThrowableAction {
    void run();
}
