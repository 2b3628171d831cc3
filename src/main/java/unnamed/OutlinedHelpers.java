package unnamed;

/**
 * Compound key hash writing of an emitted layout node (KeyHashes.apply), under the name the
 * clickable surface content uses.
 */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static void updateCompositeKeyHash(int rememberedHash, androidx.compose.runtime.Composer composer, int appliedHash,
            kotlin.jvm.functions.Function2 setter) {
        KeyHashes.apply(rememberedHash, composer, appliedHash, setter);
    }
}
