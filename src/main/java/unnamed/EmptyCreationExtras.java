package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The empty creation extras (CreationExtras.Empty), for owners that provide no defaults.
 */
public final class EmptyCreationExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyCreationExtras() {
    }
}
