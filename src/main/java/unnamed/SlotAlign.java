package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignments of the question navigator panel's rows and columns.
 */
public final class SlotAlign {
    /** Alignment.Start, the column's default. */
    public static final HorizontalAlignment columnHorizontal = (size, space, layoutDirection) -> Alignment.Companion.getStart().align(size, space, layoutDirection);
    /** Alignment.CenterVertically for the header row. */
    public static final Alignment.Vertical headerVertical = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically for the row of count chips. */
    public static final Alignment.Vertical countsVertical = Alignment.Companion.getCenterVertically();

    private SlotAlign() {
    }
}
