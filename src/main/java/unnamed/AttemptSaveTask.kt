/*
 * Saves a question attempt through the view model's session repository while holding the view
 * model's save mutex, so that saves going through this task run one at a time. invokeSuspend works
 * as a three-state machine. State 0 locks the mutex and may suspend while it is held. State 1
 * resumes after the lock and starts saveAttempt, and state 2 resumes after the save. Between
 * states the lock, owner, attempt and id live in the fields, and the mutex is released once the
 * save has finished or has failed.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import com.example.domain.model.QuestionAttempt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AttemptSaveTask(
    val repository: QuestionSolverViewModel,
    val attemptId: Long,
    val attempt: QuestionAttempt,
    completion: Continuation<Any?>?,
) : LambdaBase2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Carry the lock and save arguments from state 0 into the resumed states; savedOwner and
     * savedAttempt are cleared once the save starts, which leaves only heldLock for state 2.
     */
    var heldLock: Mutex? = null
    var savedOwner: QuestionSolverViewModel? = null
    var savedAttempt: QuestionAttempt? = null
    var savedId = 0L
    var lockMarker = 0
    var state = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        AttemptSaveTask(repository, attemptId, attempt, completion as Continuation<Any?>)

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        val suspended = COROUTINE_SUSPENDED
        val transaction: Mutex
        when (state) {
            0, 1 -> {
                val owner: QuestionSolverViewModel
                val pending: QuestionAttempt?
                val id: Long
                val marker: Int
                // State 0 records the constructor values in the fields before trying to lock,
                // because the lock may suspend and resume into the else branch with only the
                // fields to read.
                if (state == 0) {
                    MiscUtils.throwIfFailure(result)
                    owner = repository
                    val saveLock = owner.saveLock
                    transaction = saveLock
                    heldLock = transaction
                    savedOwner = owner
                    pending = attempt
                    savedAttempt = pending
                    id = attemptId
                    savedId = id
                    lockMarker = 0
                    state = 1
                    // A synchronous return means the mutex was free, and execution goes straight
                    // on to the save without returning.
                    if ((suspend { saveLock.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    marker = 0
                } else {
                    marker = lockMarker
                    id = savedId
                    pending = savedAttempt
                    owner = savedOwner!!
                    transaction = heldLock!!
                    MiscUtils.throwIfFailure(result)
                }

                // The lock is held from here on and released on failure or after the save.
                val rowsUpdated = try {
                    val attemptRepository = owner.attemptRepository
                    heldLock = transaction
                    savedOwner = null
                    savedAttempt = null
                    lockMarker = marker
                    // state is set to 2 before saveAttempt runs, so that if the save suspends, the
                    // resume lands in the branch that only checks the result and unlocks.
                    state = 2
                    attemptRepository.saveAttempt(id, pending, this)
                } catch (e: Throwable) {
                    // A failure thrown while starting the save releases the mutex before it
                    // propagates.
                    transaction.unlock(null)
                    throw e
                }
                if (rowsUpdated === suspended) {
                    return suspended
                }
            }

            2 -> {
                transaction = heldLock!!
                // A failure delivered when the save resumes also releases the mutex before it
                // propagates.
                try {
                    MiscUtils.throwIfFailure(result)
                } catch (e: Throwable) {
                    transaction.unlock(null)
                    throw e
                }
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached after a save that finished either synchronously or on resume; this is the normal
        // release of the mutex.
        transaction.unlock(null)
        return Unit
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as AttemptSaveTask).invokeSuspend(Unit)
}

/** The view model's save lock. */
private val QuestionSolverViewModel.saveLock: Mutex
    get() = mutex

/** The view model's session repository, called with this task as the continuation. */
private val QuestionSolverViewModel.attemptRepository: AttemptSaver
    get() = AttemptSaver(sessionRepository)

/** Starts SolverRepository.saveAttempt on the caller's continuation; returns COROUTINE_SUSPENDED or Unit. */
private class AttemptSaver(private val repository: SolverRepository) {
    // Wraps the repository call in a suspend block started on the given continuation, so a
    // suspension resumes AttemptSaveTask in state 2 with the save's result; the !! makes a null
    // attempt throw NullPointerException when the block runs.
    fun saveAttempt(sessionId: Long, attempt: QuestionAttempt?, completion: Continuation<Any?>): Any? =
        (suspend { repository.saveAttempt(sessionId, attempt!!) }).startCoroutineUninterceptedOrReturn(completion)
}
