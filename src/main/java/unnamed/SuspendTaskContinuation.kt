/*
 * Runs resource.awaitReady() once as a suspending step and completes with Unit. invokeSuspend
 * never reads variant, so all three variants behave the same. create only decides which variant
 * value the new instance carries. label moves from 0 to 1 before the step starts, so a resume
 * after suspension skips straight to completion.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SuspendTaskContinuation(
    private val resource: ResettableDensity,
    completion: Continuation<Any?>?,
    private val variant: Int
) : LambdaBase2(2, completion), Function2<Any?, Any?, Any?> {

    private var label: Int = 0

    override fun create(value: Any?, c: Continuation<*>): Continuation<Any?> {
        val completion = c as Continuation<Any?>
        // Variants other than 0 and 1 all become 2.
        return when (variant) {
            0 -> SuspendTaskContinuation(resource, completion, 0)
            1 -> SuspendTaskContinuation(resource, completion, 1)
            else -> SuspendTaskContinuation(resource, completion, 2)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendTaskContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Every variant runs the same single suspending step
        when (label) {
            0 -> {
                MiscUtils.throwIfFailure(result)
                label = 1
                // The lambda runs with this as its completion; if it suspends, it resumes here
                // through label 1.
                if ((suspend { resource.awaitReady() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                MiscUtils.throwIfFailure(result)
            }
            else -> {
                ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
