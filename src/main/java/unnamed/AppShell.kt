package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The routes that show the bottom tab bar; the route guard checks them too. */
internal val TAB_ROUTES = listOf("home", "practice", "stats", "session_history", "profile")

/** The route the host starts on: the splash, which goes on to login or home. */
internal const val START_ROUTE = "splash"

/**
 * The app shell below the theme: the navigation controller, the Scaffold with the bottom tabs
 * and, as the Scaffold's content, the navigation host (AuthScreenLambda tag 0) with everything
 * its graph hands to the routes.
 *
 * - navController: the host's controller; null builds one (rememberNavController).
 * - recovery: the password-recovery flow shared by its three routes; null takes the one of the
 *   current ViewModelStoreOwner.
 * - resources: what the profile route reads; null builds one from the current locator.
 */
@Composable
internal fun AppShell(
    navController: NavHostController?,
    recovery: PasswordRecoveryViewModel?,
    resources: GraphResources?,
) {
    val controller = navController ?: rememberNavController()
    val recoveryModel = recovery ?: viewModel<PasswordRecoveryViewModel>()
    val graphResources = resources ?: remember { GraphResources.fromLocator() }
    val entry by controller.currentBackStackEntryAsState()
    val currentRoute: String? = entry?.destination?.route
    val accessManager = ServiceLocator.instance?.getNetworkMonitor()
    // The access state drives the routes that depend on the signed-in account; without a locator
    // it stays at Idle.
    val accessFlow: StateFlow<AccessState> = accessManager?.accessState ?: remember { MutableStateFlow(AccessState.IdleState) }
    val status: State<AccessState> = accessFlow.collectAsState()
    // The route guard (HighlightSyncLambda variant 0) runs on each route or access change: on the
    // tab routes and the study routes, a user who must sign in, or whose data is not on this
    // device, is sent to login.
    LaunchedEffect(currentRoute, status.value) {
        val locator = ServiceLocator.instance
        HighlightSyncLambda(
            TAB_ROUTES, currentRoute, locator?.getPreferences(), locator?.getFileStore() as? SupabaseUserSyncManager, controller, status,
        ).invoke()
    }
    // The profile route's settings and the message that the login screen shows once (for example
    // after a new password was set).
    val input = remember { mutableStateOf<Any?>(null) }
    val loginMessage = remember { mutableStateOf<String?>(null) }
    val content = remember(currentRoute, controller, status, recoveryModel, accessManager, graphResources, input, loginMessage) {
        AuthScreenLambda(
            currentRoute, controller, START_ROUTE, status, recoveryModel, accessManager, graphResources, input, loginMessage,
        )
    }
    Scaffold(
        bottomBar = {
            if (currentRoute in TAB_ROUTES) {
                BottomBar(controller, accessManager, currentRoute)
            }
        },
    ) { padding: PaddingValues ->
        content.invoke(padding, currentComposer, 0)
    }
    // The app update check and its offer.
    AppUpdateDialog()
}

/**
 * The bottom bar (ScreenContent kind 2) on a surface: Home, Practice, Stats and Profile, the current
 * route's tab selected (none on session_history). A tap opens its tab's route as the single top
 * entry above home (NavigateAction kinds 0, 1, 6 and 9, through AppHelpers.navigateIfNeeded).
 */
@Composable
private fun BottomBar(navController: NavHostController, accessManager: AccessManager?, currentRoute: String?) {
    val selected = when (currentRoute) {
        "home" -> NavigationTab.HOME
        "practice" -> NavigationTab.PRACTICE
        "stats" -> NavigationTab.STATS
        "profile" -> NavigationTab.PROFILE
        else -> null
    }
    fun open(kind: Int) = NavigateAction(navController, accessManager, currentRoute, null, kind)
    Surface(color = MaterialTheme.colorScheme.surface, tonalElevation = 3.dp) {
        ScreenContent(selected, open(0), open(1), open(6), open(9), 2).invoke(currentComposer, 0)
    }
}
