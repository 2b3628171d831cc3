package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The compound-key-hash step of Compose's node emission: the hash is remembered and handed to the
 * node's setter (what Updater.set-impl does for SetCompositeKeyHash).
 */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void updateCompoundKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** updateCompoundKeyHash under the name some screens use. */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompoundKeyHash(hash, composer, value, setter);
    }
}
