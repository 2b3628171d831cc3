package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * FontWeight.Companion values under an invented holder name.
 */
public final class TextWeight {
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    /** The weight of panel titles (the question navigator header). */
    public static final FontWeight title = FontWeight.Companion.getBold();
    /** The emphasized weight of list titles (SemiBold). */
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();

    private TextWeight() {
    }
}
