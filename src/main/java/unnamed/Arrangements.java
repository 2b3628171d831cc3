package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Values of androidx.compose.foundation.layout.Arrangement under the names the screens use.
 */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private Arrangements() {
    }

    /** The update dialog's title and version lines, stacked from the top. */
    public static final Arrangement.Vertical textColumnArrangement = Arrangement.INSTANCE.getTop();
    /** The update dialog's "x / y MB" and percent figures at either end of their row. */
    public static final Arrangement.Horizontal progressRowArrangement = Arrangement.INSTANCE.getSpaceBetween();
}
