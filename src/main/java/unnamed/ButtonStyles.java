package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Button styles under an invented holder name.
 */
public final class ButtonStyles {
    /** The filled button's fully rounded shape (CircleShape). */
    public static final Shape DEFAULT_SHAPE = RoundedCornerShapeKt.getCircleShape();

    private ButtonStyles() {
    }

    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor) (TopBarCalls.buttonColors); the
     * mask leaves containerColor (1) and contentColor (2) to their defaults.
     */
    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int mask) {
        return TopBarCalls.buttonColors((mask & 1) != 0 ? null : Long.valueOf(containerColor), (mask & 2) != 0 ? null : Long.valueOf(contentColor),
                composer, 0);
    }
}
