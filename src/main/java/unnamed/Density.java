/*
 * Converts values between scaled and pixel units for any implementation that supplies getDensity
 * and getFontScale, and every default method is built from those two numbers. Plain conversions
 * multiply or divide by the density. Font-scaled conversions divide or multiply by the font scale,
 * but from a scale of 1.03 upward they first try a nonlinear converter from FontScaleConverters.
 * Packed pairs built by Checksums.packSize pass one special value through unchanged.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;

public interface Density {
    default int roundToPx(long j) {
        return Math.round(toPx(j));
    }

    default int roundToPxFromDp(float f) {
        float dpToPx = dpToPx(f);
        // Both infinities give Integer.MAX_VALUE here, so a negative infinite product also becomes
        // the largest int.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default long toPxOffset(long j) {
        // The special packed value comes back as it is; any other pair has each half multiplied by
        // the density and is packed again.
        return j == 9205357640488583168L ? 9205357640488583168L : Checksums.packSize(dpToPx(PixelSize.width(j)), dpToPx(PixelSize.height(j)));
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default long dpToSp(float f) {
        return pxToSp(pxToDp(f));
    }

    default float pxToDpInt(int i) {
        return i / getDensity();
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default long pxToSp(float f) {
        float[] scaleTable = FontScaleConverters.scales;
        // Below a font scale of 1.03 the mapping is linear, so 14 at scale 1.0 gives 14. At 1.03
        // or more, a converter for that scale is used if one exists, and otherwise the value is
        // divided by the scale.
        if (getFontScale() >= 1.03f) {
            FloatConverter converter = FontScaleConverters.forScale(getFontScale());
            return TextUnits.pack(converter != null ? converter.toTarget(f) : f / getFontScale(), 4294967296L);
        }
        return TextUnits.pack(f / getFontScale(), 4294967296L);
    }

    default float toDp(long j) {
        if (PackedUnitType.isSame(PackedTextUnit.type(j), 4294967296L)) {
            float[] scaleTable = FontScaleConverters.scales;
            if (getFontScale() >= 1.03f) {
                FloatConverter converter = FontScaleConverters.forScale(getFontScale());
                // This is the reverse of pxToSp: toSource undoes toTarget, and the linear fallback
                // multiplies where pxToSp divides.
                return converter == null ? getFontScale() * PackedTextUnit.value(j) : converter.toSource(PackedTextUnit.value(j));
            }
            return getFontScale() * PackedTextUnit.value(j);
        }
        // Any other unit type is rejected; the 0 below is only returned if fail returns.
        Preconditions.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    default long toDpSize(long j) {
        return j == 9205357640488583168L ? 9205357640488583168L : Checksums.packSize(pxToDp(PixelSize.width(j)), pxToDp(PixelSize.height(j)));
    }

    default float toPx(long j) {
        if (PackedUnitType.isSame(PackedTextUnit.type(j), 4294967296L)) {
            // With density 2, font scale 1 and a stored value of 10, toDp gives 10 and dpToPx
            // turns it into 20.
            return dpToPx(toDp(j));
        }
        Preconditions.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    float getDensity();

    float getFontScale();
}
