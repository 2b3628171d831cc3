package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.Result's throwOnFailure under another name, for the compiled suspend lambdas: rethrows the
 * exception when the value a coroutine was resumed with is a failure.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
