package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The app's text styles beside the Material typography: the screen headline and the body text.
 */
public final class TypeScale {
    public final TextStyle headlineStyle;
    public final TextStyle bodyStyle;

    public TypeScale(TextStyle headlineStyle, TextStyle bodyStyle) {
        this.headlineStyle = headlineStyle;
        this.bodyStyle = bodyStyle;
    }
}
