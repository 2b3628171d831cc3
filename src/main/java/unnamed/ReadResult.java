package unnamed;

/**
 * Base of the read results (ReadSuccess, FailureResult): the counter value the result was read at.
 */
public abstract class ReadResult {
    public final int byteCount;

    public ReadResult(int byteCount) {
        this.byteCount = byteCount;
    }
}
