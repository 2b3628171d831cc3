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
}
