/*
 * Runs one animated pager scroll as a hand-written coroutine state machine. invoke builds a fresh
 * instance through create and starts it with invokeSuspend, which computes the target page from
 * the current page and starts animateScrollToPage. If the scroll suspends, the coroutine machinery
 * later resumes invokeSuspend with label 1, which only rethrows a failure and returns Unit.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.Result.Failure as ResultFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body behind the pager's arrow buttons: variant 2 scrolls to the previous page,
 * variant 3 to the next one, animated.
 */
class LaunchBlock(
    private val pagerState: PagerState,
    completion: Continuation<Any?>?,
    private val variant: Int
) : LambdaBase2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is 0 before the first step and 1 once the scroll has started; any other value is
     * reported and ends the coroutine with null.
     */
    private var label: Int = 0

    override fun create(value: Any?, c: Continuation<*>): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST")
        return LaunchBlock(pagerState, c as Continuation<Any?>, variant)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LaunchBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                if (result is ResultFailure) throw result.exception
                label = 1
                // With currentPage 4, variant 2 targets page 3 and any other variant targets page
                // 5.
                val target = if (variant == 2) pagerState.currentPage - 1 else pagerState.currentPage + 1
                if ((suspend { pagerState.animateScrollToPage(target) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                if (result is ResultFailure) throw result.exception
            }
            else -> {
                ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
