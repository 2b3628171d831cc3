/*
 * Static wrappers that let Java code reach Kotlin stdlib, kotlinx.coroutines and Compose icon
 * helpers: null-aware equality, closing with a pending cause, state flows, scopes and one icon.
 * Each method only forwards to the library call it wraps.
 */
package unnamed;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stdlib and kotlinx.coroutines helpers under another name.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-aware: two nulls are equal, a null and a non-null are not, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With a non-null cause, an exception thrown by close() is added to the cause as
        // suppressed instead of replacing it; with a null cause it propagates.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlowImpl newStateFlow(T value) {
        return new MutableStateFlowImpl(value);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight: the chevron of a row that opens a screen. */
    public static androidx.compose.ui.graphics.vector.ImageVector openIcon() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}
