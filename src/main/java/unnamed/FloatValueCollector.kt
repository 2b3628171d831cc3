/*
 * Performs a fling by running a decay animation on the target from the given velocity, returning
 * the decay runner's result.
 */
package unnamed

class FloatValueCollector(
    private val flow: DecayRunner,
    private val scope: MotionScale
) : FlingPerformer {
    override suspend fun collect(target: ScrollTarget, velocity: Float): Float {
        val kFunction2 = ScrollByCallback(9, this, target)
        return flow.animateDecay(target, velocity, kFunction2)
    }
}
