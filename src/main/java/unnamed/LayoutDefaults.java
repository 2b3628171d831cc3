package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Layout alignments under the holder name the screens use (Alignment.Companion's values).
 */
public final class LayoutDefaults {
    /** Alignment.Start: a column's children lined up at its start edge. */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();

    /** Alignment.TopStart: a box's content at its top start corner. */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** The bottom sheet drag handle (BottomSheetDefaults.DragHandle). */
    public static final SheetHandleDefaults SHEET_DEFAULTS = new SheetHandleDefaults();

    private LayoutDefaults() {
    }
}
