/*
 * Lookup table from Layout.Alignment ordinals to switch case numbers. ALIGN_CENTER maps to 1;
 * every other alignment, or a constant the platform lacks, stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class LayoutAlignmentMapping {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present on this platform
        }
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
