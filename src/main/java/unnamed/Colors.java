package unnamed;

/**
 * Packed Compose colors under an invented holder name.
 */
public final class Colors {
    /** Color.Transparent (all bits zero). */
    public static final long transparent = 0L;

    private Colors() {
    }
}
