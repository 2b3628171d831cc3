package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight.Companion's weights under the names the screens' Text calls use (ib1 under its
 * obfuscated name): the primary action labels are SemiBold, the secondary ones Medium, the titles
 * Bold.
 */
public final class ButtonStyle {
    private ButtonStyle() {
    }

    public static final FontWeight PRIMARY = FontWeight.Companion.getSemiBold();

    public static final FontWeight SECONDARY = FontWeight.Companion.getMedium();

    public static final FontWeight DEFAULT = FontWeight.Companion.getBold();

    public static final FontWeight medium = FontWeight.Companion.getMedium();

    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    public static final FontWeight strong = FontWeight.Companion.getBold();
}
