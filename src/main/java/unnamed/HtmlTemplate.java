package unnamed;

/**
 * Outlined pieces of generated toString and hashCode code and string concatenation, under another name.
 */
public final class HtmlTemplate {
    private HtmlTemplate() {
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String appendClosing(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String appendIntAndChar(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String appendSuffix(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String closeWith(StringBuilder builder, Object value, Object suffix) {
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

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String formatPair(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String render(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendIntInt(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendStringInt(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder;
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
    public static String concatCount(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String concatIndex(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String concatIntString(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String concatStrings(Object... parts) {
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
    public static String g(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String h(Object... parts) {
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
    public static String joinCount(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String joinKey(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String pluralize(Object... parts) {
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

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int b(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int mixHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** (acc + hash of value) * multiplier: one step of a data class hashCode. */
    public static int mixFloat(int acc, float value, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** The ordinal of an enum value kept as ordinal + 1 (0 stands for null). */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The ordinal of an enum value kept as ordinal + 1 (0 stands for null). */
    public static int ordinalHash(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The ordinal of an enum value kept as ordinal + 1 (0 stands for null). */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** "_row_" + row + "_cell_" + cell. */
    public static String concatIndices(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** message + index + separator + size, the text of an index-out-of-bounds error. */
    public static String e(int index, int size, String message, String separator) {
        return message + index + separator + size;
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }

    /** The name of a CrossStatus kept as ordinal + 1 (0 stands for null). */
    public static String describeCrossed(int status) {
        switch (status) {
            case 1:
                return "CROSSED";
            case 2:
                return "NOT_CROSSED";
            case 3:
                return "COLLAPSED";
            default:
                return "null";
        }
    }

    /**
     * Writes the compound key hash of a layout node: remembers the hash and applies it through
     * the setter (KeyHashes.apply under another name).
     */
    public static void updateKeyHash(int rememberedHash, androidx.compose.runtime.Composer composer, int appliedHash,
            kotlin.jvm.functions.Function2 setter) {
        KeyHashes.apply(rememberedHash, composer, appliedHash, setter);
    }

    /** Stores the compound key hash and sets it on the node being emitted (CompositionHelpers.updateCompoundKeyHash). */
    public static void setCompoundKey(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        CompositionHelpers.updateCompoundKeyHash(hash, composer, value, setter);
    }

    /** setCompoundKey under another name. */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        CompositionHelpers.updateCompoundKeyHash(hash, composer, value, setter);
    }

    /** updateKeyHash under the name the library rows use. */
    public static void updateCompositeKeyHash(int rememberedHash, androidx.compose.runtime.Composer composer, int appliedHash,
            kotlin.jvm.functions.Function2 setter) {
        KeyHashes.apply(rememberedHash, composer, appliedHash, setter);
    }

    /** setCompoundKey under another name. */
    public static void p(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        setCompoundKey(hash, composer, value, setter);
    }

    /** setCompoundKey under another name. */
    public static void reconcileKey(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        setCompoundKey(hash, composer, value, setter);
    }

    /** setCompoundKey under the name the search row and practice setup headers use. */
    public static void update(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        setCompoundKey(hash, composer, value, setter);
    }

    /** setCompoundKey under the name the tab's column uses. */
    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        setCompoundKey(hash, composer, value, setter);
    }
}
