/*
 * Suspends while collecting work.a into a qv built from stream and flags.
 */
package unnamed

suspend fun forwardFlow(
    work: jr2,
    stream: of4,
    flags: Int
) {
    work.a.collect(
        qv(stream, flags)
    )
}
