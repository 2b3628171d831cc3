package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocal of the screens' colors (TestResult). Unless provided, it follows the current
 * Material color scheme.
 */
public final class ResultCardKt {
    public static final ProvidableCompositionLocal<TestResult> LocalTestResultColors = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TestResult((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ResultCardKt() {
    }
}
