package unnamed;

/**
 * String concatenation and outlined toString pieces, under another name.
 */
public final class KeyFormat {
    private KeyFormat() {
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String appendFloat(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String build(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String finish(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String appendNumber(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String compose(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String concatThree(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String joinThree(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String u(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String wrap(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }

    /** The ordinal of an enum value kept as ordinal + 1 (0 stands for null). */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** Stores the compound key hash and sets it on the node being emitted (CompositionHelpers.updateCompoundKeyHash). */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        CompositionHelpers.updateCompoundKeyHash(hash, composer, value, setter);
    }

    /**
     * Writes the compound key hash of the layout node being emitted (KeyHashes.apply under the
     * name the list items use).
     */
    public static void updateKeyHash(int rememberedHash, androidx.compose.runtime.Composer composer, int appliedHash,
            kotlin.jvm.functions.Function2 setter) {
        KeyHashes.apply(rememberedHash, composer, appliedHash, setter);
    }
}
