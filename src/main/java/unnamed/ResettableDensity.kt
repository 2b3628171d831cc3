/*
 * Wraps another Density, forwarding every conversion and both scale values to delegate, and adds a
 * mutex plus two flags used to gate callers. reset takes the mutex and clears the flags;
 * awaitReady then waits for that mutex to be released before reporting pending.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class ResettableDensity(
    private val delegate: Density,
) : Density {
    private val mutex = QuestionRepository3()

    private var locked = false

    private var pending = false

    // Takes the mutex and clears both flags; the mutex is left locked.
    suspend fun reset() {
        mutex.lock()
        pending = false
        locked = false
    }

    /**
     * When both flags are false, suspends until the mutex can be taken and releases it at once;
     * the result is pending as read after any wait.
     */
    suspend fun awaitReady(): Boolean {
        if (!pending && !locked) {
            // waits until the current holder releases the mutex
            mutex.withLock {
            }
        }
        return pending
    }

    override fun getDensity(): Float = density
    /**
     * Renamed JVM getters keep these properties from clashing with the overridden getDensity and
     * getFontScale.
     */
    @get:JvmName("densityValue")
    val density: Float
        get() = delegate.density
    override fun getFontScale(): Float = fontScale
    @get:JvmName("fontScaleValue")
    val fontScale: Float
        get() = delegate.fontScale

    override fun dpToPx(f: Float): Float = delegate.dpToPx(f)

    override fun dpToSp(f: Float): Long = delegate.dpToSp(f)

    override fun pxToDp(f: Float): Float = delegate.pxToDp(f)

    override fun pxToDpInt(i: Int): Float = delegate.pxToDpInt(i)

    override fun pxToSp(f: Float): Long = delegate.pxToSp(f)

    override fun roundToPxFromDp(f: Float): Int = delegate.roundToPxFromDp(f)

    override fun roundToPx(l: Long): Int = delegate.roundToPx(l)

    override fun toDp(l: Long): Float = delegate.toDp(l)

    override fun toDpSize(l: Long): Long = delegate.toDpSize(l)

    override fun toPx(l: Long): Float = delegate.toPx(l)

    override fun toPxOffset(l: Long): Long = delegate.toPxOffset(l)
}
