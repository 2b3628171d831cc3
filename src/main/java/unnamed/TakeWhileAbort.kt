package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Thrown by TakeWhileCollector to stop the collection once it holds its value (kotlinx.coroutines'
 * AbortFlowException, which is internal there); owner lets the catcher tell its own abort from
 * another's.
 */
class TakeWhileAbort(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
