/*
 * Ends a drag on the node. Kind 0 passes the packed velocity on whole, while other kinds pass a
 * single signed axis component.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun scrollAnimation(kind: Int, node: DragNode, velocity: Long, scope: CoroutineScope): Unit {
    if (kind == 0) {
        node.onStopWithVelocity(scope, PackedVelocity(velocity))
    } else {
        // Example: for a reversed vertical drag the velocity is negated, and then only its y
        // component goes to onStop.
        val scaled: Long = VelocityOps.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
        val component: Float = if (node.orientation == DragOrientation.Vertical) VelocityOps.y(scaled) else VelocityOps.x(scaled)
        node.onStop(scope, component)
    }
}
