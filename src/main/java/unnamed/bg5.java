package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/**
 * The toArray helpers that Kotlin collections compile to (kotlin.jvm.internal.CollectionToArray),
 * under their obfuscated holder name; every member hands on to the stdlib.
 */
public final class bg5 {
    private bg5() {
    }

    /** toArray(): the elements in iteration order. */
    public static Object[] X(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** toArray(array): into the given array when it is large enough. */
    public static Object[] Y(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** OutlinedButton (see ButtonKt.o); merged into this holder by the shrinker. */
    public static void o(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, Object colors, Object elevation, Object border,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ButtonKt.o(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }

    /** Button (see ButtonKt.d); merged into this holder by the shrinker. */
    public static void d(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, Object colors, Object elevation, Object border, Object contentPadding,
            Object interactionSource, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ButtonKt.d(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }
    /** TextButton (see ButtonKt.q); merged into this holder by the shrinker. */
    public static void q(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, Object colors, Object elevation,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ButtonKt.q(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    /**
     * Filled.BarChart (StatsIcons.barChart), the progress screen's icon: shown above its "No answered
     * questions yet" notice, as on the Stats tab.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector I() {
        return StatsIcons.getBarChart();
    }

    /** recoverResult: a coroutine's final state as a Result, a failure when it completed exceptionally. */
    public static Object R(Object state) {
        return state instanceof kotlinx.coroutines.CompletedExceptionally
                ? kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause) : state;
    }
}
