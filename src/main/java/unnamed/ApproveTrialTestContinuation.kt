package unnamed

import kotlin.coroutines.Continuation

/**
 * State kept by TrialTestCreator for its approval call: the state label and the continuation to
 * resume, if any.
 */
class ApproveTrialTestContinuation(
    val label: Int,
    val completion: Continuation<Any?>?,
)
