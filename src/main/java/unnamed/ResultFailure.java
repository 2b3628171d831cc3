package unnamed;

/**
 * The failed outcome of a runCatching block: holds the exception in place of the value.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
