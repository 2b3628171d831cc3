package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * The drag orientations (androidx.compose.foundation.gestures.Orientation) under the holder name the
 * screens use.
 */
public final class DragOrientation {
    public static final Orientation Vertical = Orientation.Vertical;
    public static final Orientation Horizontal = Orientation.Horizontal;

    private DragOrientation() {
    }
}
