/*
 * Turns drag and fling deltas into scrolls of a ScrollableTarget along one orientation, and lets a
 * nested-scroll parent take its share before and after. dispatchScroll offers the delta to the
 * parent's pre-scroll and scrolls the target with the rest, reduced to the main axis and flipped
 * when reverseDirection is set. It then passes the consumed and leftover amounts to the parent's
 * post-scroll and returns the total consumed. animateScrollBy and runDragMutation hand their
 * blocks to scope.scroll wrapped in a MutationBlock.
 */
package unnamed

class DragController(
    var scope: ScrollableTarget,
    var flingTracker: FlingTracker,
    var onDrag: DragCallback,
    var orientation: ScrollOrientation,
    var reverseDirection: Boolean,
    var nestedScrollConnection: NestedScrollDispatcherRef,
) {
    var state = 1
    var dragRequest: ScrollDeltaScope = androidx.compose.foundation.gestures.a.a
    val scrollCallback: DragScrollCallback = DragScrollCallback(this)
    val dispatchCallback: ControllerAction = ControllerAction(16, this)

    suspend fun animateScrollBy(
        offset: Long,
    ): VelocityValue {
        // The fling block gets the holder and may change element; whatever value it leaves there
        // is returned as the VelocityValue.
        val value = LongHolder()
        value.element = offset
        runDragMutation(ScrollPriority.Default, FlingScrollBlock(this, value, offset, null))
        return VelocityValue(value.element)
    }

    fun dispatchScroll(
        source: ScrollDeltaScope,
        scrollDelta: Long,
        orientation: Int,
    ): Long {
        val nestedScrollConnection = nestedScrollConnection
        val mutableState = nestedScrollConnection.node
        // The parent is looked up only while the node is attached; a detached or missing node
        // means there is no parent, and the parent's share counts as 0.
        val connection = if (mutableState != null && mutableState.isAttached) {
            NodeTree.findParent(mutableState) as NestedScrollParent
        } else {
            null
        }
        val available = if (connection != null) {
            connection.onPreScroll(orientation, scrollDelta)
        } else {
            0L
        }

        // remaining is the delta left after the pre-scroll; for example, a delta of 10 with 4
        // taken by the parent leaves 6 for the target.
        val remaining = OffsetMath.minus(scrollDelta, available)
        // The remainder is flipped for reverseDirection, reduced to its main-axis float and
        // scrolled; the consumed float is packed back on the main axis and flipped again, so the
        // result is in the caller's direction.
        val scrollOffset = reverseOffset(toMainAxisOffset(
            source.scrollBy(
                mainAxisComponent(
                    reverseOffset(
                        OffsetMath.copy(
                            remaining,
                            0.0f,
                            if (this.orientation == ScrollOrientation.Horizontal) {
                                1
                            } else {
                                2
                            },
                        ),
                    ),
                ),
            ),
        ))

        // What the target did not consume goes to the parent's post-scroll along with what it did
        // consume.
        val consumedPostScroll = OffsetMath.minus(remaining, scrollOffset)
        val nestedScrollConnection2 = this.nestedScrollConnection
        val mutableState2 = nestedScrollConnection2.node
        val connection2 = if (mutableState2?.isAttached == true) {
            NodeTree.findParent(mutableState2) as NestedScrollParent
        } else {
            null
        }

        val available2 = if (connection2 != null) {
            connection2.onPostScroll(scrollOffset, consumedPostScroll, orientation)
        } else {
            0L
        }

        // The total consumed is the pre-scroll, target and post-scroll amounts added together.
        return OffsetMath.plus(OffsetMath.plus(available, scrollOffset), available2)
    }

    fun mainAxisComponent(offset: Long): Float {
        return if (orientation == ScrollOrientation.Horizontal) {
            OffsetMath.x(offset)
        } else {
            OffsetMath.y(offset)
        }
    }

    fun reverseFloat(value: Float): Float {
        // Multiplying by -1 flips the sign, so applying it twice gives back the value.
        return if (reverseDirection) value * -1.0f else value
    }

    fun reverseOffset(value: Long): Long {
        return if (reverseDirection) {
            OffsetMath.times(-1.0f, value)
        } else {
            value
        }
    }

    suspend fun runDragMutation(
        priority: ScrollPriority,
        block: Function2<*, *, *>,
    ) {
        scope.scroll(priority, MutationBlock(this, block, null, 25))
    }

    fun toMainAxisOffset(delta: Float): Long {
        // A zero delta returns 0L directly instead of packing a pair.
        return if (delta == 0.0f) {
            0L
        } else if (orientation == ScrollOrientation.Horizontal) {
            SharedUtils.packFloatPair(delta, 0.0f)
        } else {
            SharedUtils.packFloatPair(0.0f, delta)
        }
    }
}
