package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambdas remembered under a key (ComposableLambdaKt.rememberComposableLambda) and the
 * activity's BackHandler, under the names the media screens use.
 */
public final class ComposableSupport {
    private ComposableSupport() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** BackHandler(enabled, onBack); the mask is BackHandler's own (bit 0: enabled defaults to true). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int mask) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, mask);
    }
}
