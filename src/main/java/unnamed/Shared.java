package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Small shared helpers of the screens: writing a layout node's compound key hash, and the string
 * concatenations that the compiler split out.
 */
public final class Shared {
    private Shared() {
    }

    /**
     * Remembers the compound key hash and applies it through the setter (the caller has already
     * checked that it is inserting or that the hash changed).
     */
    public static void applyKeyHash(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }

    /** prefix followed by the number. */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** prefix, then text, then the closing quote character. */
    public static String quoted(char quote, String prefix, String text) {
        return prefix + text + quote;
    }
}
