/*
 * Turns a press-and-drag over laid-out text into a range selection stored on the holder. An
 * accepted press seeds the range found at the press offset, and each drag event widens it to cover
 * the range under the pointer. A release takes the stored range off the holder and reports its
 * ordered bounds with the style and key, while any other ending clears the holder.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.text.TextLayoutResult
import kotlin.math.max
import kotlin.math.min
import unnamed.DrawingTool as LockHolder
import unnamed.ResultKeyHolder as Callback
import unnamed.ToolType as Style

class SelectionUpdater(
    private val holder: LockHolder,
    private val layoutProvider: () -> TextLayoutResult?,
    private val key: String,
    private val style: Style,
    private val callback: Callback
) {
    suspend fun AwaitPointerEventScope.run() {
        val down = awaitFirstDown()
        val downEvent = currentEvent
        // Any event other than a Press ends the gesture before the holder is touched.
        if (downEvent.type != PointerEventType.Press) {
            return
        }

        // mouse needs the primary button, touch only works while the holder isn't busy
        val downType = down.type
        val primaryPressed = downEvent.buttons.isPrimaryPressed
        val busy = holder.isBusy()
        // Pointer types besides mouse and touch are accepted only for stylus and eraser.
        val accepted = when (downType) {
            PointerType.Mouse -> primaryPressed
            PointerType.Touch -> !busy
            else -> downType == PointerType.Stylus || downType == PointerType.Eraser
        }
        if (!accepted) {
            return
        }

        val layoutResult = layoutProvider() ?: return
        val range = rangeAt(
            layoutResult.layoutInput.text.text,
            layoutResult.getOffsetForPosition(down.position)
        )
        // A collapsed range at the press starts nothing and leaves the press unconsumed.
        if (range.collapsed) {
            return
        }

        val start = range.start
        holder.clear()
        holder.activeKey = key
        holder.selecting.value = true
        holder.rangeState(key).value = ExtractedRange(start, start, style)
        holder.updateRange(start, range.end, key)
        down.consume()

        var released = false
        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.firstOrNull { it.id == down.id }
                // Losing the tracked pointer, a scroll, a second pressed pointer or a change
                // already consumed elsewhere each ends the drag without a release.
                if (change == null || event.type == PointerEventType.Scroll) {
                    break
                }
                if (event.changes.count { it.pressed } > 1 || change.isConsumed) {
                    break
                }
                if (!change.pressed) {
                    // A lifted pointer counts as released only when the event is a Release.
                    released = event.type == PointerEventType.Release
                    break
                }

                val changeType = change.type
                val changePrimaryPressed = event.buttons.isPrimaryPressed
                val changeBusy = holder.isBusy()
                // The press rule is rechecked on each move, so a mouse letting go of its primary
                // button, or a touch while the holder is busy, stops the drag.
                val dragAccepted = when (changeType) {
                    PointerType.Mouse -> changePrimaryPressed
                    PointerType.Touch -> !changeBusy
                    else -> changeType == PointerType.Stylus || changeType == PointerType.Eraser
                }
                if (!dragAccepted) {
                    break
                }

                val currentLayout = layoutProvider() ?: break
                val current = rangeAt(
                    currentLayout.layoutInput.text.text,
                    currentLayout.getOffsetForPosition(change.position)
                )
                // For example, an initial range 4..9 and a dragged range 12..15 give 4..15; a
                // collapsed range keeps the last update.
                if (!current.collapsed) {
                    // grow the selection from the initial range to the dragged one
                    holder.updateRange(min(range.start, current.start), max(range.end, current.end), key)
                }
                change.consume()
            }

            if (released) {
                holder.text = layoutProvider()?.layoutInput?.text?.text ?: ""
                // The range is taken only if this gesture still owns the holder, with selecting on
                // and activeKey equal to key; taking it resets both along with the range state.
                val selected = if (holder.selecting.value && holder.activeKey == key) {
                    val value = holder.rangeState(key).value
                    holder.rangeState(key).value = null
                    holder.activeKey = null
                    holder.selecting.value = false
                    value
                } else {
                    null
                }
                if (selected != null) {
                    val end = selected.end
                    val begin = selected.start
                    // Bounds are ordered first, so a stored 9..4 is reported as 4..9, and an empty
                    // range is not reported.
                    if (max(begin, end) > min(begin, end)) {
                        callback.onRangeSelected(min(begin, end), max(begin, end), style, key)
                    }
                }
            }
        } finally {
            // Breaking without a release, cancellation or an exception all clear the holder.
            if (!released) {
                holder.clear()
            }
        }
    }
}
