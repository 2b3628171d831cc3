/*
 * A Compose modifier node that turns pointer Enter and Exit events into hover Enter and Exit
 * interactions on a MutableInteractionSource. signal holds the Enter that is still open, so each
 * Exit refers to its own Enter and repeated events are not emitted twice. Cancel and detach close
 * an open Enter without suspending. The private members at the end map the short names the node
 * calls to library members.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction.Enter as ml1
import androidx.compose.foundation.interaction.HoverInteraction.Exit as nl1
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource as jr2
import androidx.compose.ui.Modifier.Node as np2
import androidx.compose.ui.input.pointer.PointerEvent as z93
import androidx.compose.ui.input.pointer.PointerEventPass as aa3
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode as ja3
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class WorkRunner : np2(), ja3 {

    /**
     * Must be set before the first pointer event or detach.
     */
    lateinit var work: jr2
    var signal: ml1? = null

    override fun onPointerEvent(
        event: z93,
        pass: aa3,
        time: IntSize
    ) {
        // Reacting in only the Main pass handles each event once, not once per pass.
        if (pass == aa3.Main) {
            when (event.d) {
                // emit suspends, so the work is launched in the node's coroutine scope.
                4 -> u0().launch { awaitSignal() }
                5 -> u0().launch { releaseSignal() }
            }
        }
    }

    suspend fun awaitSignal() {
        if (signal == null) {
            ml1().also {
                work.a(it)
                signal = it
            }
        }
    }

    suspend fun releaseSignal() {
        signal?.let {
            nl1(it).also {
                work.a(it)
                signal = null
            }
        }
    }

    /**
     * onDetach and onCancelPointerInput cannot suspend, so tryEmit is used here instead of emit.
     */
    fun cancelPending() {
        signal?.let {
            work.b(nl1(it))
            signal = null
        }
    }

    override fun onCancelPointerInput() = cancelPending()
    override fun onDetach() = cancelPending()
}

// The hover node's library members under the names the node calls them by.

/** The event's PointerEventType as its int value (Enter 4, Exit 5). */
private val z93.d: Int
    get() = when (type) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        PointerEventType.Scroll -> 6
        else -> 0
    }

/** The node's coroutineScope. */
private fun np2.u0() = coroutineScope

/** MutableInteractionSource.emit. */
private suspend fun jr2.a(interaction: Interaction) = emit(interaction)

/** MutableInteractionSource.tryEmit. */
private fun jr2.b(interaction: Interaction) = tryEmit(interaction)
