package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspending scope that runs a handler block on behalf of a [LayoutScope].
 *
 * - It implements `Density` and delegates conversions to `LayoutScope`.
 * - It implements `Continuation<Any?>`; when resumed it unregisters itself from
 *   the scope and resumes the underlying continuation holder.
 * - `suspendWithDirection` parks the caller in `pending` until it is resumed from
 *   outside or failed by a timeout started in `withTimeout`.
 */
internal class SuspendingDensity(
    val scope: LayoutScope, // Delegate for layout operations
    val delegate: SuspendResultHolder<Any?>, // Underlying continuation holder
) : Density, Continuation<Any?> {

    // Continuation currently waiting in `suspendWithDirection`
    var pending: SuspendResultHolder<Any?>? = null // Active continuation
    var layoutDirection: DispatchPass = DispatchPass.Main // Direction requested by the waiting caller

    // Suspends the caller until it is resumed, recording the requested direction
    // and the waiting continuation.
    suspend fun suspendWithDirection(direction: DispatchPass): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val holder = SuspendResultHolder<Any?>(1, continuation.intercepted()) // Create continuation
            holder.suspendAndWait() // Set up cancellation handling
            layoutDirection = direction
            // Direction and holder are stored before result() is read, so an outside resume or the
            // timeout watcher can reach this holder. A later call overwrites both.
            pending = holder // Save continuation
            // Returns the holder's value directly if it already completed, so the caller never
            // suspends. Otherwise it returns the suspension marker.
            holder.result() // Result or the suspension marker
        }

    // Half of the space by which the layout state's minimum size exceeds the scope's
    // measured size on each axis (never negative), packed as two floats.
    fun centerOffset(): Long {
        // Example: a minimum size of 100x60 px and a measured size of 80x80 give offsets (10, 0).
        // The scope's size packs width in the high 32 bits and height in the low 32 bits.
        val measure = scope.Y(unpack(scope).layoutState.minimumSize()) // Minimum size in pixels
        val size = scope.size // Get measured size
        return AnimationRunner.packFloats(
            Math.max(0f, Size.width(measure) - (size shr 32).toInt()) / 2f, // Horizontal padding
            Math.max(0f, Size.height(measure) - (size and 0xFFFFFFFFL).toInt()) / 2f // Vertical padding
        )
    }

    // Returns the layout state of the node behind the scope
    fun layoutState(): LayoutState = unpack(scope).layoutState

    // Executes a block with a timeout
    // A non-positive timeout fails the waiting continuation right away; otherwise a
    // watcher job launched in the scope's coroutine scope enforces the timeout and is
    // cancelled once the block has finished.
    suspend fun <R> withTimeout(timeoutMillis: Long, block: suspend SuspendingDensity.() -> R): R {
        // A non-positive timeout still launches the watcher and runs the block. If nothing is
        // pending, no failure is delivered here.
        if (timeoutMillis <= 0L) {
            pending?.resumeWith(Result.failure(SuspendTimeoutException(timeoutMillis)))
        }
        val job = ContextRunner.launch(scope.coroutineScope, null, TimeoutWatchTask(timeoutMillis, this, null), 3) // Start timeout job
        try {
            return block() // Execute block
        } finally {
            // Runs on success and on failure, so the watcher cannot fire after this call has
            // returned.
            job.cancel(TimeoutCancellation) // Cancel timeout job
        }
    }

    // Executes a block with a timeout, returns null if timed out
    suspend fun <R> withTimeoutOrNull(timeoutMillis: Long, block: suspend SuspendingDensity.() -> R): R? {
        return try {
            withTimeout(timeoutMillis, block) // Try to execute block
        } catch (e: SuspendTimeoutException) {
            null // Return null on timeout
        }
    }

    // Conversion helpers delegate to the LayoutScope so the SuspendingDensity
    // can be used where a `Density` is expected.
    override fun F(l: Long): Int = scope.F(l)
    override fun H(l: Long): Float = scope.H(l)
    override fun N(f: Float): Int = scope.N(f)
    override fun Y(l: Long): Long = scope.Y(l)
    override fun c(): Float = scope.c()
    override fun c0(l: Long): Float = scope.c0(l)
    override fun l0(f: Float): Long = scope.l0(f)
    override fun n(): Float = scope.n()
    override fun p0(i: Int): Float = scope.p0(i)
    /**
     * Computed from c() rather than delegated. With c() = 2, q0(10) = 5 and y(10) = 20.
     */
    override fun q0(f: Float): Float = f / scope.c()
    override fun v(f: Float): Long = scope.v(f)
    override fun w(l: Long): Long = scope.w(l)
    override fun y(f: Float): Float = scope.c() * f

    /**
     * No dispatcher or job is attached to this continuation.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    // Unregisters this handler from the scope, then resumes the underlying continuation
    override fun resumeWith(result: Result<Any?>) {
        // The handler is removed under the handlers lock before the delegate resumes, so code run
        // by the resume never sees it still registered.
        synchronized(scope.handlers) { scope.handlers.remove(this) }
        delegate.resumeWith(result) // Resume the delegate continuation
    }
}
