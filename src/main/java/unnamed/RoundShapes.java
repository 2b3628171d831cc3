package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Rounded shapes under an invented holder name.
 */
public final class RoundShapes {
    /** CircleShape. */
    public static final Shape circle = RoundedCornerShapeKt.getCircleShape();

    private RoundShapes() {
    }
}
