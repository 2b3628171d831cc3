package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality and the other Intrinsics checks that decompiled code calls under this name;
 * every member hands on to kotlin.jvm.internal.Intrinsics (or the stdlib).
 */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEquivalent(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.compare: the sign of first - second without overflow. */
    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A read-only copy of the list (empty, single or an array-backed list). */
    public static <T> List<T> readOnly(Iterable<? extends T> list) {
        return CollectionsKt.toList(list);
    }

    /** The bookmark icon (see BookmarkIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector getBookmarkIcon() {
        return BookmarkIcons.bookmark();
    }

    /** The practice setup screen's back navigation icon. */
    public static final androidx.compose.runtime.internal.ComposableLambda PRACTICE_SETUP_NAV_ICON =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942186430, false, new BackIconContent());

    /** The back navigation icon. */
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_NAV_ICON =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1546920437, false, new BackIconContent());

    /** The forward arrow of the next-question button (see NavigationIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector nextIcon() {
        return NavigationIcons.getArrowForward();
    }

    /**
     * The trailing arrow of the list rows that open a detail: material-icons-core's
     * AutoMirrored.Filled.KeyboardArrowRight.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowIcon() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** One label/value line of a summary card (SummaryRowKt.SummaryRow). */
    public static void summaryRow(String label, String value, androidx.compose.runtime.Composer composer, int changed) {
        SummaryRowKt.SummaryRow(label, value, composer, changed);
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void provide(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
