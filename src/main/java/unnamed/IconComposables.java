package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3 Icon (see IconKt) under the holder name the session screens call it by.
 */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
