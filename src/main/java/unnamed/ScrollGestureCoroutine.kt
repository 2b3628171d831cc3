/*
 * Drives scroll gestures on the owner's drag controller for one offset: a fling with a packed
 * value, drag mutations at user-input priority, or a hand-off to an animation call.
 */
package unnamed

class ScrollGestureCoroutine(
    private val owner: ScrollableOwner,
    private var offset: Long
) {
    suspend fun dispatchScroll() {
         val drag = owner.dragController
         val isHorizontal = drag.orientation == ScrollOrientation.Horizontal
         // The mask passed to pack depends only on the drag orientation.
         val mask = if (isHorizontal) 1 else 2
         val packedVal = PackedOffset.pack(offset, 0f, 0f, mask)
         
         // Both branches below end in performFling; only the state path can wrap it.
         val onFling: suspend (Long) -> Unit = { velocity -> drag.performFling(velocity) }
         
         val stateObj = drag.state
         // Let the state handle the fling when it can scroll, else run it directly
         if (stateObj != null && (drag.scope.canScrollForward() || drag.scope.canScrollBackward())) {
             stateObj.dispatchFling(packedVal, onFling)
         } else {
             onFling(packedVal)
         }
    }

    suspend fun runDrag() {
        owner.dragController.runDragMutation(InputPriority.UserInput, OffsetScrollBlock(offset, null, 0))
    }

    /**
     * Same as runDrag, except the block's last argument is 1 instead of 0.
     */
    suspend fun runDragSecond() {
        owner.dragController.runDragMutation(InputPriority.UserInput, OffsetScrollBlock(offset, null, 1))
    }

    suspend fun animate(): Any? {
        return androidx.compose.foundation.gestures.a.b(owner.dragController, offset)
    }
}
