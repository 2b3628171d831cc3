/*
 * Ten aliases of material3 Icon, five names each with an ImageVector and a Painter overload, where
 * the static type of the first argument picks the IconCalls overload. Each drops changed, passes 0
 * and hands mask on untouched, so IconCalls alone decides whether modifier and tint are defaulted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3 Icon under the names the screens call it by; see IconCalls for the arguments (tint
 * packed in a long; mask bit 2 modifier, bit 3 tint).
 */
public final class IconView {
    private IconView() {
    }

    /**
     * Mask 4 replaces even a given modifier with Modifier while keeping tint; mask 0 with a null
     * modifier still yields Modifier.
     */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }

    /**
     * The Painter branch of IconCalls applies the same mask rules before calling Icon(painter,
     * ...).
     */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /**
     * Same path as Icon(ImageVector) above; either name may be swapped for the other.
     */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /**
     * render, show and draw behave exactly like Icon for the same arguments.
     */
    public static void render(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void render(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void show(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }

    /**
     * A tint passed with bit 8 clear is unpacked as Color(tint.toULong()), so it must hold a
     * packed Compose color.
     */
    public static void show(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void draw(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }

    /**
     * Changing a default for any alias means editing IconCalls, since none of these methods read
     * mask themselves.
     */
    public static void draw(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconCalls.icon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }
}
