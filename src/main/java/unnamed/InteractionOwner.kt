package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * A pressable element's owner: DispatchCoroutine emits its press and release events to the
 * interaction source, when there is one.
 */
interface InteractionOwner {
    val interactionSource: MutableInteractionSource?
}
