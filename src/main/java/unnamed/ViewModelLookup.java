package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * viewModel(modelClass, owner, extras) of lifecycle-viewmodel-compose for the app's scoped view
 * models (ViewModels.get): created on first use and kept in the owner's store.
 */
public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    public static ScopedViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        return (ScopedViewModel) ViewModels.get(modelClass, owner, extras, composer);
    }
}
