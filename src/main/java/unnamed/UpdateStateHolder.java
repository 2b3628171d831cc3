/*
 * Supplies a ViewModelProvider.Factory and a LinkedMapCopy configuration.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface UpdateStateHolder {
    ViewModelProvider.Factory getState();
    LinkedMapCopy getConfig();
}
