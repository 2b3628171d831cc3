/*
 * Deletes one mark through the store's repository, then pushes user data to sync, publishing
 * progress and errors on the store's state flow; markId marks the delete in flight and is cleared
 * once both steps finish or fail.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.DeletedStateViewModel as DeletedMarkStore

class DeletedStateCoroutine(
    private val store: DeletedMarkStore,
    private val markId: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * As ActionLambda builds it, with the completion slot of a launch block (always null).
     */
    constructor(store: DeletedMarkStore, markId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(store, markId)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = store.state
        stateFlow.update { it.copy(markId = markId, errorMessage = null) }
        val result = runCatching {
            markId.let { store.repository.deleteMark(it) }
            // With no locator or file store this yields null and counts as success; a failed sync
            // Result is rethrown into runCatching.
            ServiceLocator.instance?.getFileStore()?.syncUserDataNow()?.getOrThrow()
        }
        result.onFailure { e ->
            stateFlow.update { state ->
                state.copy(
                    errorMessage = e.message ?: "Deleted on this device; cloud removal will retry when sync is available."
                )
            }
        }
        stateFlow.update { it.copy(markId = null) }
    }
}
