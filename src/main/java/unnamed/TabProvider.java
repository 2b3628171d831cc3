/*
 * Exposes a NavDestination through its single getter.
 */
package unnamed;

import androidx.navigation.NavDestination;

public interface TabProvider {
    NavDestination getDestination();
}
