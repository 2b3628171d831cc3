/*
 * FontScaleConverter that scales linearly by one constant factor. Converting sp to dp multiplies
 * by the factor, and converting dp to sp divides by it, so the two conversions undo each other.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float f) {
        // With fontScale 2.0, 32 dp becomes 16 sp. A fontScale of 0 gives Infinity, or NaN when f
        // is also 0.
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        // With fontScale 2.0, 16 sp becomes 32 dp.
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return HtmlTemplate.appendAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
