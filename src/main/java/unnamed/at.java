package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * rememberComposableLambda (see ComposableLambdas) under its obfuscated holder name.
 */
public final class at {
    private at() {
    }

    public static ComposableLambda f0(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
