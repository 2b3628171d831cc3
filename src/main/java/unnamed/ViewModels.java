package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/**
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, extras) with no key and the owner's
 * default factory: the view model is created on first use and kept in the owner's store.
 */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel get(KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }

    /** The same as get: viewModel(modelClass) for the owner, with its creation extras. */
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        return get(modelClass, owner, extras, composer);
    }
}
