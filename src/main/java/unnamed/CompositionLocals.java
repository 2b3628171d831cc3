/*
 * Exposes the composition locals of androidx.compose.ui.platform as static fields. Pairs such as
 * localDensity and LocalDensity hold the same object, so either name reads the same value in a
 * composition.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Composition locals of androidx.compose.ui.platform under the names the screens use.
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LocalDensity = localDensity;
    public static final ProvidableCompositionLocal localFocusManager = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal focusManagerLocal = localFocusManager;
    /**
     * The library's name for it is LocalSoftwareKeyboardController; only this shorter name is kept
     * here.
     */
    public static final ProvidableCompositionLocal localKeyboardController =
            CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final ProvidableCompositionLocal localTextToolbar = CompositionLocalsKt.getLocalTextToolbar();

    private CompositionLocals() {
    }
}
