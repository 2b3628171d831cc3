package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The composable lambda factory of androidx.compose.runtime.internal.ComposableLambdaKt under the
 * names the screens use: each wraps a lambda object in a tracked ComposableLambda remembered under
 * the given key in the current composition.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda lambdaOf(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** The history screen's back navigation icon (NavigationScreenLambda 28). */
    public static final ComposableLambda HISTORY_BACK_ICON = ComposableLambdaKt.composableLambdaInstance(-1105413569, false, new NavigationScreenLambda(28));

    /** The session history screen's top bar title, "All Tests" (NavigationScreenLambda 27). */
    public static final ComposableLambda HISTORY_TITLE = ComposableLambdaKt.composableLambdaInstance(-1620429345, false, new NavigationScreenLambda(27));
}
