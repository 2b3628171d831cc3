package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/**
 * Compose's non-linear font scaling (FontScaleConverterFactory) for the Density defaults: from font
 * scale 1.03 on, sp and dp convert through a lookup table rather than linearly.
 */
public final class FontScaleConverters {
    /** The font scales that have their own lookup table; others interpolate between them. */
    public static final float[] scales = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    private FontScaleConverters() {
    }

    /**
     * The converter for the font scale, or null when the scaling is linear: toSource turns sp into
     * dp, toTarget dp into sp.
     */
    public static FloatConverter forScale(float fontScale) {
        final FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        if (converter == null) {
            return null;
        }
        return new FloatConverter() {
            @Override
            public float toSource(float value) {
                return converter.convertSpToDp(value);
            }

            @Override
            public float toTarget(float value) {
                return converter.convertDpToSp(value);
            }
        };
    }
}
