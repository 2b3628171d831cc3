package unnamed;

/**
 * String concatenation under another name.
 */
public final class InlineHelpers {
    private InlineHelpers() {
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
    public static String intConcat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Writes the compound key hash of the layout node being emitted (KeyHashes.apply under the
     * name the summary rows use).
     */
    public static void updateCompositeKeyHash(int rememberedHash, androidx.compose.runtime.Composer composer, int appliedHash,
            kotlin.jvm.functions.Function2 setter) {
        KeyHashes.apply(rememberedHash, composer, appliedHash, setter);
    }

    /** updateCompositeKeyHash under another name (KeyHashes.apply). */
    public static void updateKeyHash(int rememberedHash, androidx.compose.runtime.Composer composer, int appliedHash,
            kotlin.jvm.functions.Function2 setter) {
        KeyHashes.apply(rememberedHash, composer, appliedHash, setter);
    }
}
