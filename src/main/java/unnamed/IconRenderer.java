package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3's Icon(imageVector, contentDescription, modifier, tint) under the name the list items
 * use; mask bit 4 leaves the modifier and bit 8 the tint (LocalContentColor) to their defaults.
 */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }
}
