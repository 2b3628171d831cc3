/*
 * Reads material3's typography composition local once, when the class loads; its current value can
 * only be read inside a composition.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalTypography under its obfuscated holder name.
 */
public final class v25 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private v25() {
    }
}
