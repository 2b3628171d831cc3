package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier.Companion, the empty modifier, under its obfuscated name.
 */
public final class lp2 {
    public static final Modifier.Companion a = Modifier.Companion;

    private lp2() {
    }
}
