/*
 * Exposes material3's LocalTypography under seven field names, each initialised from the same
 * getLocalTypography call, so a Typography provided through any one of them is read back through
 * all the others.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalTypography under the names the screens use.
 */
public final class TypographyLocals {
    /**
     * Class initialisation reads the library local once per field; none of these fields creates a
     * new CompositionLocal.
     */
    public static final ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> LocalTypography = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> local = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> provider = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> current = TypographyKt.getLocalTypography();

    private TypographyLocals() {
    }
}
