/*
 * Suspending block that makes exactly one animate call on animationSpec.animator and then
 * completes with Unit. It is a resumable state machine keyed by label, and invoke always goes
 * through create, so each run starts from a fresh object at label 0.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs the transition's animator from 0 to the target value, or from the target value back to 0 when reversed.
internal class RepeatAnimationTask(
    private val reverse: Boolean,
    private val animationSpec: OffsetTransition,
    private val scheduledExecutor: Long,
    completion: Continuation<Unit?>?,
) : LambdaBase2(2, completion), Function2<CoroutineScope, Continuation<Unit?>?, Any?> {
    /**
     * Resume point: 0 before the first run, and 1 or 2 once the forward or reverse animate call
     * has been issued, so a later resume only checks the delivered result.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> =
        RepeatAnimationTask(reverse, animationSpec, scheduledExecutor, completion as Continuation<Unit?>?)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit?>?): Any? =
        (create(scope, completion!!) as RepeatAnimationTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val coordinator = animationSpec.animator
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                dk1.Q(result)
                if (!reverse) {
                    label = 1
                    // label is set before the call so that, if animate suspends and later resumes
                    // this object, invokeSuspend goes straight to the completion branch instead of
                    // animating again.
                    if (coordinator.animate(0L, scheduledExecutor, this) === coroutineSuspended) return coroutineSuspended
                } else {
                    label = 2
                    if (coordinator.animate(scheduledExecutor, 0L, this) === coroutineSuspended) return coroutineSuspended
                }
            }
            1, 2 -> dk1.Q(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
