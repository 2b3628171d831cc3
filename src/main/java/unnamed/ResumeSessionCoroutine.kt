/*
 * Provides three suspend helpers for press feedback and scrolling. emitDelayedPress first searches
 * the ancestor modifier nodes for an enabled scrollable container, then checks Android ViewGroups,
 * and waits the tap indication delay before emitting and storing a press if either asks for it.
 * playAdvanceAnimation animates toward a scroll distance, and a shared holder keeps a running
 * total of what has been scrolled. emitReplacingPress cancels any stored press before it emits and
 * stores a new one.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.animation.core.animate
import androidx.lifecycle.viewModelScope
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionSession
import com.example.domain.model.QuestionStatus
import com.example.domain.model.SessionMode
import com.example.domain.model.SolverSessionSnapshot
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Emits a press, delayed by the tap indication delay when the node sits inside a scrollable container.
private suspend fun PressableNode.emitDelayedPress(offset: Long, interactionSource: InteractionEmitter) {
    val traverseKey = ScrollableContainerNode.TraverseKey
    val self = node
    // Throws IllegalStateException when the node is detached, before any ancestor is read.
    check(self.isAttached) { "visitAncestors called on an unattached node" }
    var current: ModifierNode? = self.parent
    var layoutNode: LayoutNode? = requireLayoutNode(this)
    var inScrollableContainer = false
    // Walks the ancestor nodes with the traversable kind (0x40000) looking for an enabled scrollable container.
    ancestors@ while (layoutNode != null) {
        // The aggregate kind set lets a whole layout node be skipped when none of its nodes has
        // the traversable kind.
        if (layoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
            while (current != null) {
                if (current.kindSet and 0x40000 != 0) {
                    var candidate: ModifierNode? = current
                    var pending: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableNode) {
                            // A matching key on a disabled container leaves the flag false, so the
                            // search continues upward.
                            val keepGoing = if (traverseKey !== candidate.traverseKey) {
                                true
                            } else {
                                inScrollableContainer =
                                    inScrollableContainer || (candidate as ScrollableContainerNode).enabled
                                // Once an enabled container is found, keepGoing turns false and
                                // the labelled break leaves every loop.
                                !inScrollableContainer
                            }
                            if (!keepGoing) break@ancestors
                        } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.delegate
                            // A single matching delegate is followed directly without allocating;
                            // when several match, they are pushed onto the pending stack and
                            // popped later.
                            var matches = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 0x40000 != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (pending == null) pending = NodeVector(arrayOfNulls(16))
                                        if (candidate != null) {
                                            pending.add(candidate)
                                            candidate = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Exactly one match means candidate already points at that delegate,
                            // so the pop is skipped.
                            if (matches == 1) continue
                        }
                        candidate = popOrNull(pending)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        // The search resumes from the tail of the parent layout node's chain, walking it toward
        // the head.
        current = layoutNode?.nodes?.tail
    }

    var delaysPress = inScrollableContainer
    // The Android view hierarchy is consulted only when no enabled scrollable container was found.
    if (!inScrollableContainer) {
        var parent: ViewParent? = requireView(this).parent
        while (parent is ViewGroup) {
            if (parent.shouldDelayChildPressedState()) {
                delaysPress = true
                break
            }
            parent = parent.parent
        }
    }
    if (delaysPress) {
        delay(ClickTimings.TAP_INDICATION_DELAY)
    }
    val press = PressEvent(offset)
    interactionSource.emit(press)
    pressInteraction = press
}

private suspend fun ScrollScope.playAdvanceAnimation(listView: BaseSurface, offset: Long, progress: FloatHolder) {
    val distance = listView.toScrollDistance(offset)
    animate(0f, distance) { value, _ ->
        progress.element += scrollBy(value - progress.element)
    }
}

// Cancels a pending press, if any, before emitting a new one at the given offset.
private suspend fun emitReplacingPress(pressState: StateHolder<PressEvent?>, offset: Long, interactionSource: InteractionEmitter?) {
    val previous = pressState.value
    if (previous != null) {
        val cancel = PressCancelEvent(previous)
        interactionSource?.emit(cancel)
        // The state is cleared even when interactionSource is null, so it always ends up holding
        // the new press.
        pressState.value = null
    }
    val press = PressEvent(offset)
    interactionSource?.emit(press)
    pressState.value = press
}
