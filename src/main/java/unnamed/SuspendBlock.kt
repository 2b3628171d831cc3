/*
 * Runs one suspending call on owner as a coroutine lambda with a two-state machine: kind 0 awaits
 * owner.awaitable, and any other kind calls owner.run. invoke makes a fresh instance through
 * create and starts it with Unit. invokeSuspend sets state to 1 before the call, so a resumption
 * after suspension finishes in state 1, rethrowing a failed result or returning Unit.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendBlock(
    val owner: BlockOwner,
    completion: Continuation<Any?>?,
    val kind: Int
) : LambdaBase2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 until the suspending call is issued and 1 after it; any other value reports an illegal
     * resume.
     */
    var state: Int = 0

    /**
     * Keeps the same owner; kinds other than 0 become 1, which runs the same branch.
     */
    override fun create(value: Any?, c: Continuation<*>): Continuation<Any?> {
        val completion = c as Continuation<Any?>
        return when (kind) {
            0 -> SuspendBlock(owner, completion, 0)
            else -> SuspendBlock(owner, completion, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<*>
        return when (kind) {
            0 -> (create(scope, completion) as SuspendBlock).invokeSuspend(Unit)
            else -> (create(scope, completion) as SuspendBlock).invokeSuspend(Unit)
        }
    }

    /**
     * The awaited or run value is dropped, so a successful finish always yields Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                when (state) {
                    0 -> {
                        Preconditions.throwIfFailure(result)
                        val awaitable = owner.awaitable
                        this.state = 1
                        if (awaitable.await(this) == COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else
                            Unit
                    }
                    1 -> {
                        Preconditions.throwIfFailure(result)
                        Unit
                    }
                    else -> {
                        ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                when (state) {
                    0 -> {
                        Preconditions.throwIfFailure(result)
                        this.state = 1
                        if (owner.run(this) == COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else
                            Unit
                    }
                    1 -> {
                        Preconditions.throwIfFailure(result)
                        Unit
                    }
                    else -> {
                        ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
