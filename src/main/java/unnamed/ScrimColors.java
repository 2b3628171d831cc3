package unnamed;

import androidx.activity.EdgeToEdge;

/**
 * The default navigation-bar scrims of edge-to-edge mode, taken from androidx.activity: a
 * translucent white for light mode and a translucent dark grey for dark mode.
 */
public final class ScrimColors {
    public static final int light = EdgeToEdge.getDefaultLightScrim();
    public static final int dark = EdgeToEdge.getDefaultDarkScrim();

    private ScrimColors() {
    }
}
