package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Text lines of the screens under an invented holder name.
 */
public final class IntMath {
    private IntMath() {
    }

    /** A message line (TextLines.message). */
    public static void renderMessage(String text, Composer composer, int changed) {
        TextLines.message(text, composer, changed & 14);
    }

    /** A subtitle line (TextLines.subtitle). */
    public static void renderSubtitle(String text, Composer composer, int changed) {
        TextLines.subtitle(text, composer, changed & 14);
    }
}
