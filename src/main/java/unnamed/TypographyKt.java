package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalTypography under the name some screens use.
 */
public final class TypographyKt {
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = androidx.compose.material3.TypographyKt.getLocalTypography();

    private TypographyKt() {
    }
}
