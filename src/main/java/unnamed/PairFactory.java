package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * kotlin.TuplesKt.to (pairOf) and a few small packing helpers under another name.
 */
public final class PairFactory {
    /** The "select all" icon, built once by the screen that first draws it and cached here. */
    public static ImageVector selectAll;

    private PairFactory() {
    }

    /** first to second. */
    public static <A, B> Pair<A, B> pairOf(A first, B second) {
        return TuplesKt.to(first, second);
    }

    /**
     * Packs a hit distance and an in-layer flag into one long: the float's raw bits in the high 32
     * bits, the flag in the lowest bit, so that keys order by distance first.
     */
    public static long pack(float distance, boolean isInLayer) {
        return (((long) Float.floatToRawIntBits(distance)) << 32) | (isInLayer ? 1L : 0L);
    }

    /**
     * The final constraints of a text layout (packed Constraints) from the incoming constraints,
     * the soft-wrap flag, the overflow value and the paragraph's max intrinsic width.
     */
    public static long layoutSize(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        return TextLayoutConstraints.finalConstraints(constraints, softWrap, overflow, maxIntrinsicWidth);
    }

    /** Offset(x, y) packed: the float bits of x in the high 32 bits, of y in the low 32 bits. */
    public static long packFloats(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    /** Offset.x of a packed offset. */
    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Offset.y of a packed offset. */
    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /**
     * NavGraphBuilder.composable(route, arguments) { entry -> content } (navigation-compose
     * NavGraphBuilderKt), with no deep links and the host's transitions. mask marks the arguments
     * left to their defaults: 254 passes no argument list, 252 passes one.
     */
    public static void composable(androidx.navigation.NavGraphBuilder builder, String route, java.util.List arguments,
            kotlin.jvm.functions.Function4 content, int mask) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route,
                arguments == null ? kotlin.collections.CollectionsKt.emptyList() : arguments,
                kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, content);
    }

    /** The reset button's icon, Icons.Filled.Refresh. */
    public static androidx.compose.ui.graphics.vector.ImageVector resetIcon() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
