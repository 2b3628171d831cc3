package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3 Icon under the name the screens call it by; see IconCalls for the arguments.
 */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) under the name the update dialog calls it by. */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
