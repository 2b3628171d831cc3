package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * Alignment lambdas of spaced arrangements (SpacedArrangement) under the holder name the screens use.
 */
public final class UiLambda {
    /**
     * The group placed at the row's start, as Arrangement.spacedBy(space) does for a row: the
     * offset of a group of the given size within the remaining space (Alignment.Start).
     */
    public static final Function2<Integer, LayoutDirection, Integer> horizontalAlign =
            (size, layoutDirection) -> Alignment.Companion.getStart().align(0, size, layoutDirection);

    private UiLambda() {
    }
}
