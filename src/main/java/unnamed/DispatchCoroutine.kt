/*
 * Emits either the stored press or a release paired with that same press into the owner's
 * interaction source; both calls do nothing when the source is null.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseEvent

class DispatchCoroutine(
    private val owner: InteractionOwner,
    private val request: PressEvent
) {
    suspend fun dispatch() {
        val agent = owner.interactionSource
        agent?.emit(request)
    }
    
    suspend fun dispatchWrapped() {
        val agent = owner.interactionSource
        agent?.emit(ReleaseEvent(request))
    }
}
