package unnamed

import com.example.data.local.dao.HighlightDao
import com.example.data.local.entity.HighlightEntity
import com.example.domain.model.TextHighlight
import com.example.domain.model.auth.AuthUser
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext as switchContext
import unnamed.AccessState as AuthState
import unnamed.AccessState.BannedState as BlockedState
import unnamed.AccessState.ExpiredState
import unnamed.AccessState.SessionEndedState as InvalidSessionState
import unnamed.AccessState.SignedOutState
import unnamed.NavOptionsLambda as NavOptionsBlock
import unnamed.SupabaseAuthRepository as AccessStoreImpl

/**
 * One class covers three jobs chosen by variant: route guard (0), security channel listener (1)
 * and highlight save (2); constructor fields are reused per variant. Only the route guard is built
 * (AppShell, on each route or access change); variants 1 and 2 are in HighlightSyncLambdaUnreached.
 */
class HighlightSyncLambda private constructor(
    private val variant: Int,
    private val route: String?,
    private val items: List<*>?,
    private val authProvider: AccessStore?,
    private val repository: Any?,
    private val first: Any,
    private val second: Any
) {

    constructor(
        items: List<*>,
        route: String?,
        authProvider: AccessStore?,
        syncManager: SupabaseUserSyncManager?,
        navigator: NavController,
        authState: ObservableState
    ) : this(0, route, items, authProvider, syncManager, navigator, authState)

    suspend operator fun invoke(): Any? {
        when (variant) {
            0 -> {
                val state = second as ObservableState
                // Sync is checked for routes in the supplied list plus a fixed set of route
                // patterns; any other route returns without touching auth.
                val needsSync = route in (items as List<*>) ||
                    (route == "test_setup?qbankId={qbankId}") || (route == "exam_session/{sessionId}") ||
                    (route == "bookmarks") || (route == "bookmark_solve/{sessionId}") ||
                    (route == "medical_library") || (route == "reference_library/{libraryId}")

                if (!needsSync) return Unit

                val user: AuthUser? = (authProvider as AccessStoreImpl?)?.currentUser()
                val userId = user?.uid
                val syncManager = repository as SupabaseUserSyncManager?
                var currentId: String? = null
                if (syncManager != null) {
                    val manager = syncManager as SupabaseUserSyncManagerImpl
                    // The stored user id is read on the manager's dispatcher; with no manager it
                    // stays null and no user change is reported.
                    currentId = switchContext(manager.dispatcher, StoredUserIdLoader(manager, null, 0)) as String?
                }
                // A change counts only when both ids are known and differ, so a missing id never
                // forces login.
                val userChanged = userId != null && currentId != null && userId != currentId
                val authState = state.value as AuthState
                val requiresLogin = authState is SignedOutState || authState is ExpiredState ||
                    authState is BlockedState || authState is InvalidSessionState ||
                    authState == ReauthState.REQUIRED || authState == ReauthState.PENDING

                // Either a login-requiring auth state or a different stored user sends navigation
                // to the login route.
                if (requiresLogin || userChanged) {
                    val du = first as NavController
                    du.navigate("login", buildNavOptions(NavOptionsBlock(4)))
                }
                return Unit
            }
        }
        return Unit
    }
}

private typealias ObservableState = State<*>
private typealias SupabaseUserSyncManagerImpl = SupabaseUserSyncManager

/** The two re-authentication states (OrderMarker's instances), which also send the user to login. */
private object ReauthState {
    val REQUIRED = OrderMarker.first
    val PENDING = OrderMarker.second
}

/** The NavOptions that a navigate { ... } block (NavOptionsLambda) builds. */
private fun buildNavOptions(block: NavOptionsBlock): NavOptions = navOptions { block.invoke(this) }

/** Reads the data owner that the sync manager stored (the user whose data is on this device). */
private fun StoredUserIdLoader(
    manager: SupabaseUserSyncManager,
    completion: Continuation<*>?,
    label: Int,
): suspend CoroutineScope.() -> String? = { manager.currentOwnerId() }
