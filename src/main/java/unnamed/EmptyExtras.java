package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * CreationExtras.Empty of lifecycle-viewmodel under another name.
 */
public final class EmptyExtras {
    public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
