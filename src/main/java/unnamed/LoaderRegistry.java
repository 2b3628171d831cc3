package unnamed;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The loaders of one screen, kept in a view model so they survive configuration changes; keyed
 * by loader id.
 */
public final class LoaderRegistry extends ViewModel {
    /** Creates an empty registry for the view model store. */
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LoaderRegistry();
        }
    };

    public final SparseArrayCompat<LoaderEntry> loaders = new SparseArrayCompat<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        this.loaders.clear();
    }
}
