/*
 * Holds Compose's serif and monospace generic families as Java constants, read once when the class
 * loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/**
 * The generic font families of androidx.compose.ui.text.font.FontFamily.Companion.
 */
public final class FontFamilyType {
    public static final FontFamily SERIF = FontFamily.Companion.getSerif();
    public static final FontFamily MONOSPACE = FontFamily.Companion.getMonospace();

    private FontFamilyType() {
    }
}
