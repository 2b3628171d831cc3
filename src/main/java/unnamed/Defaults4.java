/*
 * Holds one RoundedCornerShape, built once at class initialization from 12 and the two STANDARD
 * corner sizes, for shared use.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class Defaults4 {
    public static final RoundedCornerShape defaultShape;

    static {
        CornerSize sizeCorner = CornerSize.STANDARD;
        CornerSizeValue sizeEnd = CornerSizeValue.STANDARD;
        defaultShape = new RoundedCornerShape(12, sizeCorner, sizeEnd);
    }
}
