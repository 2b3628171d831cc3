package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

/**
 * navigation-compose NavHost (androidx.navigation.compose.NavHostKt) under another name: the host
 * of the app's route graph, built by the builder lambda, with its four transitions.
 */
public final class NavHostLayout {
    private NavHostLayout() {
    }

    /**
     * NavHost(navController, startDestination, modifier, route, enter, exit, popEnter, popExit,
     * builder). The content keeps NavHost's default top-start alignment and size transform; the
     * changed flags are passed as unknown, so the host always compares its arguments.
     */
    public static void navHost(NavHostController navController, String startDestination, Modifier modifier, String route,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
            Function1 builder, Composer composer, int changed) {
        NavHostKt.NavHost(navController, startDestination, modifier, Alignment.Companion.getTopStart(), route,
                enterTransition, exitTransition, popEnterTransition, popExitTransition, null, builder, composer, 0, 0, 0);
    }
}
