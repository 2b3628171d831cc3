package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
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
                BottomTabs(controller, currentRoute)
            }
        },
    ) { padding: PaddingValues ->
        content.invoke(padding, currentComposer, 0)
    }
    // The app update check and its offer.
    AppUpdateDialog()
}

/**
 * The bottom tab bar: Home, Practice, Stats and Profile. A tab opens its route as the single top
 * entry above the start of the graph, keeping and restoring the state of the tabs left
 * (AppHelpers.navigateIfNeeded).
 */
@Composable
private fun BottomTabs(navController: NavHostController, currentRoute: String?) {
    NavigationBar {
        for (tab in BottomTab.entries) {
            NavigationBarItem(
                selected = currentRoute == tab.route,
                onClick = { AppHelpers.navigateIfNeeded(navController, null, currentRoute, null, tab.route) },
                icon = { Icon(tab.icon(), contentDescription = null) },
                label = { Text(tab.label) },
                modifier = Modifier.testTag(tab.tag),
            )
        }
    }
}

/** The four tabs of the bottom bar, with their routes, labels and test tags. */
private enum class BottomTab(val route: String, val label: String, val tag: String, val icon: () -> ImageVector) {
    HOME("home", "Home", "bottom_nav_home", { Icons.Filled.Home }),
    PRACTICE("practice", "Practice", "bottom_nav_practice", { Icons.Filled.Edit }),
    STATS("stats", "Stats", "bottom_nav_stats", { barChart }),
    PROFILE("profile", "Profile", "bottom_nav_profile", { Icons.Filled.AccountCircle }),
}

/** Filled.BarChart: three bars of width 4 on one baseline at y 20, 11, 7 and 16 high. */
private val barChart: ImageVector by lazy {
    ImageVector.Builder("Filled.BarChart", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(4f, 9f); horizontalLineToRelative(4f); verticalLineToRelative(11f); horizontalLineToRelative(-4f); close()
            moveTo(16f, 13f); horizontalLineToRelative(4f); verticalLineToRelative(7f); horizontalLineToRelative(-4f); close()
            moveTo(10f, 4f); horizontalLineToRelative(4f); verticalLineToRelative(16f); horizontalLineToRelative(-4f); close()
        }
    }.build()
}
