package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The font weight of the toolbar card titles (FontWeight.SemiBold).
 */
public final class FontWeights {
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }

    /** FontWeight.Bold, the weight of the auth screens' headlines. */
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    /** The emphasized weight of list titles (SemiBold). */
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();

    /** FontWeight.SemiBold, the weight of the test setup subtitles. */
    public static final FontWeight subtitleWeight = FontWeight.Companion.getSemiBold();

    /** FontWeight.SemiBold under another name. */
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();

    /** FontWeight.SemiBold, the weight of the password-recovery card titles. */
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    /** FontWeight.Bold under another name. */
    public static final FontWeight bold = FontWeight.Companion.getBold();

    /** FontWeight.SemiBold, the weight of the profile card's name. */
    public static final FontWeight nameWeight = FontWeight.Companion.getSemiBold();

    /** FontWeight.SemiBold, the weight of the cloud-status card's row labels. */
    public static final FontWeight labelWeight = FontWeight.Companion.getSemiBold();

    /** FontWeight.Medium, the weight of the cloud-status card's connection state. */
    public static final FontWeight statusWeight = FontWeight.Companion.getMedium();

    /** FontWeight.Medium, the weight of the back row's "Back to ..." label. */
    public static final FontWeight medium = FontWeight.Companion.getMedium();
}
