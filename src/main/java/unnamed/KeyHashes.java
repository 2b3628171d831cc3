package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Writes the compound key hash of a layout node: remembers the hash and applies it through the
 * setter (the caller has already checked that it is inserting or that the hash changed).
 */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void apply(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }
}
