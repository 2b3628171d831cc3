package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Modifier and view model helpers under the names the screens use, handing on to
 * ComposedModifierKt, CardDefaults (through ComposeValues) and ViewModelKt.
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Materializes composed modifiers for a layout node (ComposedModifierKt.materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** CardDefaults.cardColors(containerColor); containerColor is a packed Color. */
    public static CardColors cardColors(long containerColor, Composer composer, int changed) {
        return ComposeValues.cardColors(containerColor, composer, 0);
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Modifier.composed(factory) with no inspector info: factory builds the modifier in composition. */
    public static Modifier withHandler(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
