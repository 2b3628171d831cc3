package unnamed;

/**
 * Shared constants of the app's helpers.
 */
public final class AppHelpers {
    /** Marks a removed slot in a sparse array until the array is compacted (androidx.collection's DELETED). */
    public static final Object DELETED = new Object();

    private AppHelpers() {
    }

    /**
     * Opens a bottom-tab route unless it is already shown: the route becomes the single top entry
     * above home (the first entry once signed in: the graph's start, splash, is no longer on the
     * stack), saving the state of the tab left and restoring the state of the tab opened.
     * currentRoute is the route the caller last saw; the controller's own current destination is
     * checked as well. The access manager (an AccessManager) and the state are the
     * caller's captures and are not read here.
     */
    public static void navigateIfNeeded(androidx.navigation.NavController navController, Object accessManager, String currentRoute, androidx.compose.runtime.MutableState<?> state, String route) {
        androidx.navigation.NavDestination current = navController.getCurrentDestination();
        if (route.equals(currentRoute) || (current != null && route.equals(current.getRoute()))) {
            return;
        }
        androidx.navigation.NavOptions options = new androidx.navigation.NavOptions.Builder()
                .setPopUpTo("home", false, true)
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .build();
        navController.navigate(route, options);
    }
}
