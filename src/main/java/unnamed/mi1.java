package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * foundation-layout's Spacer under its obfuscated holder name: p(composer, modifier) is
 * Spacer(modifier).
 */
public final class mi1 {
    private mi1() {
    }

    public static void p(Composer composer, Modifier modifier) {
        RoundingUtil.spacer(composer, modifier);
    }

    /** The icon of the practice card's "Resume" button (ComposeBlock 1): Icons.Filled.PlayArrow. */
    public static androidx.compose.ui.graphics.vector.ImageVector H() {
        return ju1.u();
    }
}
