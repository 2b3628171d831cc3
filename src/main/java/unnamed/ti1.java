package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/**
 * TopAppBarDefaults.topAppBarColors under its obfuscated holder name. The mask counts over its
 * own parameters (containerColor 1, scrolledContainerColor 2, navigationIconContentColor 4,
 * titleContentColor 8, actionIconContentColor 16); the callers give the container color and at
 * most the title color.
 */
public final class ti1 {
    private ti1() {
    }

    public static TopAppBarColors W(long containerColor, long titleContentColor, Composer composer, int mask) {
        return MaterialCalls.topAppBarColors((mask & 1) != 0 ? null : Long.valueOf(containerColor),
                (mask & 8) != 0 ? null : Long.valueOf(titleContentColor), composer, 0);
    }

    /** intercepted(): the continuation wrapped by its context's dispatcher (kotlin.coroutines.intrinsics). */
    public static kotlin.coroutines.Continuation K(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
