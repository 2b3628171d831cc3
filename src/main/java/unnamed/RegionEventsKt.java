package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * rememberComposableLambda (ComposableLambdas.remember) under the name the table rows use.
 */
public final class RegionEventsKt {
    private RegionEventsKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
