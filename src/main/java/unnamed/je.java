package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Small outlined helpers under their obfuscated name: p writes a layout node's compound key hash,
 * the others join text.
 */
public final class je {
    private je() {
    }

    // Remembers the hash and applies it through the setter; the caller has checked that it is
    // inserting or that the hash changed.
    public static void p(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }

    // The number followed by the text, e.g. f(85, "%") is "85%".
    public static String f(int value, String suffix) {
        return value + suffix;
    }

    // The three texts joined in order.
    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    // prefix, first number, separator, second number: e(2, 5, "Exhibit ", " of ") is "Exhibit 2 of 5".
    public static String e(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
