package unnamed;

/**
 * How a ContentSource2 lookup resolves; STRICT is its DEFAULT, and nothing reads it further.
 */
public enum ResolutionMode {
    STRICT
}
