package unnamed;

import androidx.compose.material3.ColorScheme;

/**
 * The status colors the cloud-status card reads from the material3 color scheme, packed in longs:
 * accentColor (primary) for a good state, mutedColor (onSurfaceVariant) for secondary text.
 */
public final class CardStatusColors {
    public final long accentColor;
    public final long mutedColor;

    public CardStatusColors(ColorScheme scheme) {
        this.accentColor = SchemeColors.primary(scheme);
        this.mutedColor = SchemeColors.onSurfaceVariant(scheme);
    }
}
