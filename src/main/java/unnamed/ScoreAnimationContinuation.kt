package unnamed

import java.util.concurrent.CancellationException

/**
 * The mode value picks one of two loops in run, and holder is read only in mode 0.
 */
class ScoreAnimationContinuation(private val mode: Int, private val owner: ScoreAnimationHost, private val holder: ValueHolder2? = null) {
    suspend fun run(scope: Any?) {
        if (mode == 0) {
            val holder = holder!!
            val updateScope = scope as UpdateScope
            // The holder starts out holding the received ScoreFinished value, so the first pass
            // only fetches the next value. Each ScoreUpdate fires the callback with its from
            // value, duration and to value until a ScoreDone arrives.
            while (holder.value !is ScoreDone) {
                val update = holder.value as? ScoreUpdate
                if (update != null) {
                    (updateScope.target.source.callback.value as TriFunction).invoke(update.fromValue, Duration(update.durationValue), update.toValue)
                }
                holder.value = owner.retryPolicy.receive()
            }
        } else {
            val jobScope = scope as JobScope
            // Values are received while the job scope stays active. A ScoreFinished starts a
            // scoped mode-0 run that shares the same owner.
            while (CloseUtils.isActive(jobScope)) {
                val holder = ValueHolder2(0)
                holder.value = owner.retryPolicy.receive()
                if (holder.value is ScoreFinished) {
                    try {
                        CloseUtils.runScoped(StateHolderCall(owner.stateHolder, ScoreAnimationContinuation(0, owner, holder), null, 27))
                    } catch (e: CancellationException) {
                        // a cancelled run does not end the outer loop
                    }
                }
            }
        }
    }

}
