/*
 * Holds swipe state between anchors: the anchors, observable float offsets, two observable flags
 * compared by structural equality, and motionState, a job created with no parent. The second phase
 * of settle waits for that job to complete.
 */
package unnamed

internal class SwipeableDragState(
    var anchors: DragAnchors,
    val threshold: Float,
    val reverseDirection: Boolean,
) {
    var anchorsState: DragAnchors? = null
    val anchorOffset = ListFactory.floatState(0f)

    val targetOffset = ListFactory.floatState(0f)
    val lastOffset = ListFactory.floatState(0f)

    var pendingAnchor: Float? = null

    val motionState = ActiveJob(true).apply {
        attachParent(null)
    }

    val isDragging = kk1.s0(false, TypeCheckerVariants.structuralEquality)
    val isSettling = kk1.s0(false, TypeCheckerVariants.structuralEquality)

    // Runs the first phase, waits for the running motion to finish, then runs the second phase.
    suspend fun settle() {
        w4.K(SuspendCollectLambda(this, null, 0))
        // isDragging becomes true after the first phase returns and stays set while motionState is
        // awaited.
        isDragging.value = true
        motionState.awaitCompletion()
        w4.K(SuspendCollectLambda(this, null, 1))
    }
}
