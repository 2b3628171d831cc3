package unnamed;

/**
 * The step that Kotlin data classes' hashCode repeats for each field after the first:
 * (hash + the field's hash) * 31, here for a long field (ColorQuad's packed colors).
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
