package unnamed;

/**
 * A long that a lambda captures and changes (a Kotlin var read and written inside a closure),
 * such as the last sample time and byte count of the download speed estimate.
 */
public final class LongHolder {
    public long value;
}
