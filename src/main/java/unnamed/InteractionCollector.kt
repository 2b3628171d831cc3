/*
 * Runs as a coroutine that collects the source's interactions and keeps the presses that have not
 * ended in a list local to this run. After each interaction it writes whether that list is
 * non-empty to the state.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect body behind Crypto.collectPressedState (collectIsPressedAsState): follows
 * the source's press interactions and keeps [pressed] true while any press is still down.
 */
class InteractionCollector(
    private val source: InteractionSource,
    private val pressed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presses = mutableListOf<PressInteraction.Press>()
        // Release and Cancel remove the press they carry, so with two presses down one release
        // leaves pressed true; any other interaction still rewrites the current value.
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            pressed.value = presses.isNotEmpty()
        }
    }
}
