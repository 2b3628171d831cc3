/*
 * Passes its arguments straight to IconKt.Icon, which forwards all but changed to IconCalls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3 Icon under an invented holder name (IconKt.Icon).
 */
public final class IconComponent {
    private IconComponent() {
    }

    /**
     * Mask 12 defaults both modifier and tint; a null modifier also falls back to Modifier.
     */
    public static void render(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
