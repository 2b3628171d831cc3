package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Values of Alignment.Companion under the names the screens use: Row's default vertical alignment
 * is Top, Column's default horizontal alignment is Start and Box's default is TopStart.
 */
public final class Alignments {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    /** The reference screen's loading box: the spinner in the centre. */
    public static final Alignment loadingAlignment = Alignment.Companion.getCenter();
    /** The reference screen's reader box: Box's own default, top start. */
    public static final Alignment contentAlignment = Alignment.Companion.getTopStart();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();

    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_BIAS = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();

    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startHorizontal = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startHorizontally = Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnHorizontal = Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnHorizontalAlignment = Alignment.Companion.getStart();
    /** Alignment.CenterVertically, for the list items' rows (an icon beside two lines of text). */
    public static final Alignment.Vertical rowVerticalAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    /** The test set-up's mode row: the Timed and Learning cards top-aligned. */
    public static final Alignment.Vertical spacedRowAlignment = Alignment.Companion.getTop();
    /** The test set-up's "MORE FILTERS" row: the label and the clear button centred on each other. */
    public static final Alignment.Vertical filterRowAlignment = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }

    /** The fullscreen video player's content, centred in the space above the control bar. */
    public static final Alignment CONTENT_ALIGNMENT = Alignment.Companion.getCenter();

    /** The fullscreen video player's control bar, at the bottom of the screen. */
    public static final Alignment BAR_ALIGNMENT = Alignment.Companion.getBottomCenter();

    /** The update dialog's header row: icon box and title column centred on each other. */
    public static final Alignment.Vertical rowVertical = Alignment.Companion.getCenterVertically();
    /** The update dialog's icon, centred in its box. */
    public static final Alignment boxContent = Alignment.Companion.getCenter();
    /** The update dialog's progress figures row. */
    public static final Alignment.Vertical progressRowVertical = Alignment.Companion.getCenterVertically();
}
