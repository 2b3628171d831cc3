package unnamed;

/**
 * Compound key hash writing of an emitted layout node (KeyHashes.apply), under the name the
 * reference article screen uses.
 */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int rememberedHash, androidx.compose.runtime.Composer composer, int appliedHash,
            kotlin.jvm.functions.Function2 setter) {
        KeyHashes.apply(rememberedHash, composer, appliedHash, setter);
    }
}
