package unnamed;

import kotlin.ResultKt;

/**
 * Helpers of the Kotlin runtime under their obfuscated holder name dk1. Q is kotlin.Result's
 * throwOnFailure: it rethrows when the value a coroutine was resumed with is a failure.
 */
public final class dk1 {
    private dk1() {
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
