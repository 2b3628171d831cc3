package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * The run that MutexRunner publishes while it waits: the key it was started with and the
 * continuation that resumes the waiting caller.
 */
class PendingRun(val instance: StringIntKey, val continuation: CancellableContinuation<Any?>)
