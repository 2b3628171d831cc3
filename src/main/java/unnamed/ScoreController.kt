package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What CoroutineTask case 6 drives: started once in a child coroutine, then handed each value of
 * its flow in the caller's scope (a newer value cancels the handling of the previous one).
 */
interface ScoreController {
    suspend fun start()

    suspend fun onValue(scope: CoroutineScope, value: Any?)
}
