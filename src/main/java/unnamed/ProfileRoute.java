package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of the profile route: the account from the shell's GraphResources, with the access
 * state. The access manager, the current route and the settings state are kept for the screen's
 * parts that read them.
 */
public final class ProfileRoute implements Function4 {
    public final GraphResources resources;
    public final State status;
    public final NavHostController navController;
    public final AccessManager accessManager;
    public final String currentRoute;
    public final State settingsState;

    public ProfileRoute(GraphResources resources, State status, NavHostController navController, AccessManager accessManager, String currentRoute, State settingsState) {
        this.resources = resources;
        this.status = status;
        this.navController = navController;
        this.accessManager = accessManager;
        this.currentRoute = currentRoute;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        ((AnimatedContentScope) scope).getClass();
        ((NavBackStackEntry) entry).getClass();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        TabRoutesKt.ProfileScreen(this.navController, this.resources, this.status, composer, 0);
        return Unit.INSTANCE;
    }
}
