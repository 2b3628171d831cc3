package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Arrangements and the button shape of the question navigator panel.
 */
public final class ComposeAlign {
    /** Arrangement.Top, the column's default. */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    /** Arrangement.SpaceBetween: the header title on the left, the icon on the right. */
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();

    private ComposeAlign() {
    }

    /** The shape of the submit button: corners rounded by 12dp. */
    public static Shape buttonContent() {
        return RoundedCornerShapeKt.RoundedCornerShape(12);
    }
}
