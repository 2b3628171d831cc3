package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * The text styles the screens read, taken from the current Material typography. The second group
 * names the same styles as some screens call them.
 */
public final class ScreenState {
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle headlineSmall;

    /** titleMedium. */
    public final TextStyle titleStyle;
    /** bodyMedium. */
    public final TextStyle bodyStyle;
    /** labelLarge. */
    public final TextStyle labelStyle;
    /** headlineSmall. */
    public final TextStyle headingStyle;
    /** bodySmall. */
    public final TextStyle captionStyle;
    /** labelSmall. */
    public final TextStyle smallLabelStyle;
    /** labelLarge: text inside buttons. */
    public final TextStyle buttonStyle;
    /** titleMedium: section headings such as "Question Breakdown". */
    public final TextStyle breakdownStyle;
    /** titleMedium: section headings such as "Favorite QBanks". */
    public final TextStyle favoriteStyle;
    /** bodyMedium: empty-list messages. */
    public final TextStyle bookmarkStyle;

    public ScreenState(Typography typography) {
        this.titleMedium = typography.getTitleMedium();
        this.titleSmall = typography.getTitleSmall();
        this.bodyMedium = typography.getBodyMedium();
        this.bodySmall = typography.getBodySmall();
        this.labelLarge = typography.getLabelLarge();
        this.labelMedium = typography.getLabelMedium();
        this.labelSmall = typography.getLabelSmall();
        this.headlineSmall = typography.getHeadlineSmall();
        this.titleStyle = this.titleMedium;
        this.bodyStyle = this.bodyMedium;
        this.labelStyle = this.labelLarge;
        this.headingStyle = this.headlineSmall;
        this.captionStyle = this.bodySmall;
        this.smallLabelStyle = this.labelSmall;
        this.buttonStyle = this.labelLarge;
        this.breakdownStyle = this.titleMedium;
        this.favoriteStyle = this.titleMedium;
        this.bookmarkStyle = this.bodyMedium;
    }
}
