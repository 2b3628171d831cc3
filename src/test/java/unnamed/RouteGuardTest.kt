/*
 * Checks where the route guard leaves a navigation controller for a given route and access state.
 * Each case builds a fresh controller whose graph holds only the route under test and "login",
 * runs the guard once to completion, and reads back the current route.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The route guard (HighlightSyncLambda variant 0, launched by AppShell on each route or access change
// with the tab routes, TAB_ROUTES).
@RunWith(RobolectricTestRunner::class)
class RouteGuardTest {
    private fun routeAfterGuard(route: String, state: AccessState): String? {
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        // The graph starts on the route under test so the guard sees it as current, and "login"
        // has to be a destination for the guard's move there to resolve.
        controller.graph = controller.createGraph(startDestination = route) {
            composable(route) {}
            composable("login") {}
        }
        runBlocking { HighlightSyncLambda(listOf("home", "practice", "session_history", "profile"), route, null, null, controller, mutableStateOf(state)).invoke() }
        return controller.currentDestination?.route
    }

    @Test
    fun signedOutOrBlockedUserOnAGuardedRouteIsSentToLogin() {
        assertEquals("login", routeAfterGuard("home", AccessState.SignedOutState))
        assertEquals("login", routeAfterGuard("exam_session/{sessionId}", AccessState.BannedState(0L, 1L, "abuse")))
    }

    @Test
    fun userWithAccessOrAnUnguardedRouteStays() {
        assertEquals("home", routeAfterGuard("home", AccessState.IdleState))
        // "settings" is not in the tab list handed to the guard, so even a signed-out user stays
        // on it.
        assertEquals("settings", routeAfterGuard("settings", AccessState.SignedOutState))
    }
}
