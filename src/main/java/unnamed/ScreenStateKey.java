package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocal of the screens' text styles (ScreenStateKt.LocalScreenState) under the
 * names some screens use.
 */
public final class ScreenStateKey {
    public static final ProvidableCompositionLocal<ScreenState> INSTANCE = ScreenStateKt.LocalScreenState;
    public static final ProvidableCompositionLocal<ScreenState> local = ScreenStateKt.LocalScreenState;

    private ScreenStateKey() {
    }
}
