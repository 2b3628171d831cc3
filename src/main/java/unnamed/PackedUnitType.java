package unnamed;

/**
 * TextUnitType packed into a long (see PackedTextUnit.type).
 */
public final class PackedUnitType {
    private PackedUnitType() {
    }

    /** Whether the two unit types are the same (TextUnitType's equality). */
    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
