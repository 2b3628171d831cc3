package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * The round shape of the badges (foundation's CircleShape, a RoundedCornerShape of 50 percent).
 */
public final class Shapes {
    public static final RoundedCornerShape round = RoundedCornerShapeKt.getCircleShape();

    private Shapes() {
    }
}
