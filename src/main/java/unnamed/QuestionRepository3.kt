package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The coroutine mutex (kotlinx.coroutines.sync.Mutex) under the name its users create it by;
 * every member hands on to a real Mutex.
 */
class QuestionRepository3 : Mutex by Mutex()
