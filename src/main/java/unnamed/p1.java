package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's one-axis alignments under their obfuscated holder name, lettered in the
 * companion's declaration order (p Center, u Top, v CenterVertically, x Start).
 */
public final class p1 {
    public static final Alignment p = Alignment.Companion.getCenter();
    public static final Alignment.Vertical u = Alignment.Companion.getTop();
    public static final Alignment.Vertical v = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal x = Alignment.Companion.getStart();
    public static final Alignment.Horizontal y = Alignment.Companion.getCenterHorizontally();

    private p1() {
    }
}
