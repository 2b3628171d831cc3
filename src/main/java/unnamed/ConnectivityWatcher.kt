/*
 * Starts one of two endless reactions chosen by caseIndex: index 0 follows the owner's auth state
 * and fetches backend assessments, and any other index follows the owner's connectivity and syncs
 * the user's backend assessments.
 */
package unnamed

import com.example.data.sync.isOnline

// Both collections never complete; they run until the job is cancelled.
internal class ConnectivityWatcher(
    private val caseIndex: Int,
    private val owner: AuthorizationService,
    private val request: AuthenticationMiddleware,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                owner.authState.collect { state ->
                    when {
                        // Only a state that is both admin and approved triggers a fetch; every
                        // other state is ignored.
                        state.isAdmin && state.isApproved -> request.fetchBackendAssessments(state.userName)
                    }
                }
            }
            else -> {
                // Approval is read as a snapshot from the middleware's own auth service at each
                // connectivity emission, so a later approval by itself starts no sync.
                owner.connectivity.isOnline().collect { online ->
                    if (online && request.authService.authState.value.isApproved) {
                        request.syncMyBackendAssessments(
                            request.authService.authState.value.userName
                        )
                    }
                }
            }
        }
    }
}
