package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The app's text styles beside the Material typography: the screen headline and the body text.
 */
public final class TypeScale {
    private static final androidx.compose.material3.Typography DEFAULTS = new androidx.compose.material3.Typography();

    public final TextStyle headlineStyle;
    public final TextStyle bodyStyle;
    /**
     * The smaller styles some cards read beside the two above (header titles, slider labels,
     * profile name and caption), from Material's default type scale.
     */
    public final TextStyle titleStyle = DEFAULTS.getTitleMedium();
    public final TextStyle labelStyle = DEFAULTS.getLabelMedium();
    public final TextStyle nameStyle = DEFAULTS.getTitleMedium();
    public final TextStyle captionStyle = DEFAULTS.getBodySmall();

    public TypeScale(TextStyle headlineStyle, TextStyle bodyStyle) {
        this.headlineStyle = headlineStyle;
        this.bodyStyle = bodyStyle;
    }
}
