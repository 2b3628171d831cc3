package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocal of the screens' colors (ResultCardKt.LocalTestResultColors) under the name
 * some screens use.
 */
public final class TestResultKey {
    public static final ProvidableCompositionLocal<TestResult> INSTANCE = ResultCardKt.LocalTestResultColors;

    private TestResultKey() {
    }
}
