package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocal of the screens' text styles (ScreenState). Unless provided, it follows the
 * current Material typography.
 */
public final class ScreenStateKt {
    public static final ProvidableCompositionLocal<ScreenState> LocalScreenState = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ScreenState((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private ScreenStateKt() {
    }
}
