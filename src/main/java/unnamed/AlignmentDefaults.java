package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's alignments under the names the list and summary rows use.
 */
public final class AlignmentDefaults {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /** A column's default horizontal alignment (Start). */
    public static final Alignment.Horizontal columnHorizontal = Alignment.Companion.getStart();
    /** The rows' vertical alignment: centered, icon beside text. */
    public static final Alignment.Vertical rowVertical = Alignment.Companion.getCenterVertically();

    private AlignmentDefaults() {
    }
}
