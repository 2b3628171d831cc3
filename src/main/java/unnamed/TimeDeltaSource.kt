/*
 * Implements bv2 by returning values derived from the timeline when enabled, and zero otherwise.
 */
package unnamed

class TimeDeltaSource(
    val timeline: b44,
    var enabled: Boolean,
) : bv2 {

    override fun Z(start: Long, endExclusive: Long, preferredFrameRateIndex: Int): Long {
        // Also yields 0 when timeline.a.b() is true. Otherwise endExclusive passes through f, c,
        // a.d, c and g in turn, and start is unused.
        return if (!enabled || timeline.a.b()) {
            0L
        } else {
            val end = timeline.c(timeline.f(endExclusive))
            val semanticKey = timeline.c(timeline.a.d(end))
            timeline.g(semanticKey)
        }
    }

    override suspend fun e0(initialVelocity: Long, initialVelocityCancelThreshold: Long): p95 {
        val value = if (!enabled) {
            0L
        } else {
            p95.d(initialVelocityCancelThreshold, timeline.b(initialVelocityCancelThreshold).a)
        }
        return p95(value)
    }
}
