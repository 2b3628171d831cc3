/*
 * Every argument, including Compose's changed flags and default mask, goes unchanged to
 * IconKt.Icon, so defaults are resolved there and not here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3 Icon (see IconKt) under its obfuscated holder name.
 */
public final class up1 {
    private up1() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
