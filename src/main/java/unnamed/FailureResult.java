/*
 * Failed read result that keeps the thrown cause and passes the int up to ReadResult; a null cause
 * fails at once through getClass().
 */
package unnamed;

public final class FailureResult extends ReadResult {
    public final Throwable cause;

    public FailureResult(Throwable throwable, int i) {
        super(i);
        throwable.getClass();
        this.cause = throwable;
    }
}
