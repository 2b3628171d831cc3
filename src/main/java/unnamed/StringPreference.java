package unnamed;

/**
 * The final state of a store whose writer stopped with an error: reads of the store fail with
 * that error from then on.
 */
public final class StringPreference {
    public final Throwable error;

    public StringPreference(Throwable error) {
        this.error = error;
    }
}
