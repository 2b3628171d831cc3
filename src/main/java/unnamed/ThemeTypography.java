package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** The typography styles the update dialog reads: h titleMedium, k bodyMedium, l bodySmall, m labelLarge. */
public final class ThemeTypography {
    public final TextStyle h;
    public final TextStyle k;
    public final TextStyle l;
    public final TextStyle m;

    public ThemeTypography(Typography typography) {
        this.h = typography.getTitleMedium();
        this.k = typography.getBodyMedium();
        this.l = typography.getBodySmall();
        this.m = typography.getLabelLarge();
    }
}
