package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The empty creation extras (CreationExtras.Empty), for owners that provide no defaults.
 */
public final class ViewModelDefaults {
    public static final CreationExtras emptyExtras = CreationExtras.Empty.INSTANCE;

    private ViewModelDefaults() {
    }
}
