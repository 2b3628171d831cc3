package unnamed;

/**
 * Abstract supplier of a single SourceValue for each call to provide.
 */
public abstract class ValueSource {
    public abstract SourceValue provide();
}
