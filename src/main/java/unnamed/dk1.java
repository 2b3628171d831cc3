package unnamed;

import kotlin.ResultKt;

/**
 * Helpers of the Kotlin runtime under their obfuscated holder name dk1. Q is kotlin.Result's
 * throwOnFailure: it rethrows when the value a coroutine was resumed with is a failure. K and T are
 * foundation's rememberScrollState and verticalScroll.
 */
public final class dk1 {
    private dk1() {
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** rememberScrollState() of androidx.compose.foundation, starting at 0. */
    public static androidx.compose.foundation.ScrollState K(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state) with the default flags and fling behaviour. */
    public static androidx.compose.ui.Modifier T(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
