package unnamed

import androidx.lifecycle.ViewModel
import com.example.domain.model.SessionSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The session history's delete action (the list's controller). ActionLambda case 6 starts a
 * [DeletedStateCoroutine] for the tapped session while no other deletion is pending; the coroutine
 * deletes the session on this device, pushes the deletion to the cloud and leaves a message in
 * [state] when the push failed.
 */
class DeletedStateViewModel(
    @JvmField val repository: SolverRepository,
) : ViewModel() {
    /**
     * The session repository from the current locator, for the default view model factory.
     */
    constructor() : this(checkNotNull(ServiceLocator.instance) { "ServiceLocator is not set up" }.getBillingClient())

    @JvmField
    val state = MutableStateFlow(DeletedState(null, null))

    /**
     * The saved test sessions as the history lists them (SessionSummary rows of the stored
     * sessions); none when the repository keeps no stored sessions.
     */
    @Suppress("UNCHECKED_CAST")
    val sessions: Flow<List<SessionSummary>> =
        ((repository as? SessionRepository3)?.b()?.let { MappedStream(it, 2) } ?: flowOf(emptyList<SessionSummary>())) as Flow<List<SessionSummary>>
}

/**
 * The delete action's state: the session being deleted ([markId], null while none is) and the
 * message of the last deletion whose cloud push failed.
 */
data class DeletedState(
    val markId: Long?,
    val errorMessage: String?,
) {
    /**
     * [markId] under the name the Java callers read.
     */
    @JvmField
    val pendingId: Long? = markId
}

/**
 * Deletes the session with id [sessionId] on this device (the delete action's local step).
 */
suspend fun SolverRepository.deleteMark(sessionId: Long) = deleteSession(sessionId)
