package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Helpers of the node-emitting screens under this holder name (not the library's
 * androidx.compose.ui.ComposedModifierKt, which the screens that need it import by its full name).
 */
public final class ComposedModifierKt {
    /**
     * The icon of the practice top bar's catalogue button (ComposeScreenLambda 1), "Browse question
     * banks" (ComposeContentLambda2 19).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda BROWSE_CATALOG_ICON =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1820562414, false, new ComposeContentLambda2(19));

    private ComposedModifierKt() {
    }

    /** Resolves the modifier's composed parts in the current composition (materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The view model's own scope (ViewModelKt.getViewModelScope), cancelled with the view model. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
