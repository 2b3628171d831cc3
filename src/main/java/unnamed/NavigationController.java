package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * NavController.navigate(route, navOptions, navigatorExtras) with its defaults, under another name.
 */
public final class NavigationController {
    private NavigationController() {
    }

    /** navigate(route) with the given options (null for none) and no navigator extras. */
    public static void navigateDefault(NavController navController, String route, NavOptions navOptions, int mask) {
        navController.navigate(route, navOptions, null);
    }
}
