package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * androidx.lifecycle.ViewModel under another name: the app's view models extend it, so they are
 * real ViewModels with a viewModelScope and onCleared.
 */
public abstract class ScopedViewModel extends ViewModel {
    public ScopedViewModel() {
        super();
    }
}
