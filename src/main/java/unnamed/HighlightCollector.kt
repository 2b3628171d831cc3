/*
 * Acts as one of several flow collectors picked by an integer mode: a latest-value job launcher, a
 * value updater, a drop-while filter, a conditional trigger, a highlight mapper, or a default that
 * hands off to pk2.h0. Each mode casts its collaborators out of three untyped slots inside emit,
 * and the two-argument constructor always selects the default.
 */
package unnamed

import com.example.domain.model.TextHighlight
import com.example.domain.model.userdata.Highlight
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Flow collector whose behaviour is selected by [kind]. */
class HighlightCollector : FlowCollector<Any?> {
    /**
     * Modes 0 to 4 have their own branch in emit, and any other value falls to the else branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        // Mode 5 has no case of its own, so emit passes the context, second and the forwarding
        // lambda to the else branch.
        kind = 5
        first = context
        second = bg5.W(context)
        val forward: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = forward
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels the job started for the previous value and starts one for this value.
                val previous = (first as zq3).j as Job?
                if (previous != null) {
                    // Joining after cancelling makes the previous transform finish before the next
                    // launch, so transforms for successive values never overlap.
                    previous.cancel(l6())
                    previous.join()
                }
                val scope = second as CoroutineScope
                val transform = third as suspend (Any?) -> Unit
                (first as zq3).j = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(value)
                }
            }
            1 -> {
                val enabled = value as Boolean
                val holder = second as py4
                (first as me3).value = if (enabled) {
                    ((third as fs2<*>).value as (Any?, Any?) -> Boolean).invoke(holder.a.u0(), holder.d.value)
                } else {
                    // When disabled, the predicate is not evaluated and the value is forced to
                    // false.
                    false
                }
            }
            2 -> {
                // Skips values while the predicate holds, then passes everything through.
                val passing = first as vq3
                val downstream = second as FlowCollector<Any?>
                if (passing.j) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    // The first value that fails the predicate sets the flag and is emitted too.
                    // With a predicate of "below 3", inputs 1, 2, 5, 1 emit 5 and then 1.
                    passing.j = true
                    downstream.emit(value)
                }
            }
            3 -> {
                val item = value as gp
                // Lists of zero or one element leave everything untouched.
                if (((first as fs2<*>).value as List<*>).size > 1) {
                    (second as fs2<Boolean>).value = true
                    (third as l53).g(item.c)
                }
            }
            4 -> {
                val source = first as FlowCollector<List<TextHighlight>>
                val sourceId = second as String
                val transform = third as QuestionRepository2
                // Each id is the String hash of sourceId, a colon and highlightId, widened to
                // Long, so it stays in Int range and repeats for the same pair. The map keeps the
                // way back to the original id.
                val mapped = (value as List<Highlight>).map { hl ->
                    val intId = "${sourceId}:${hl.highlightId}".hashCode().toLong()
                    transform.highlightIds[v43(sourceId, intId)] = hl.highlightId

                    // Missing offsets become 0.
                    TextHighlight(
                        id = intId,
                        highlightId = hl.highlightId,
                        sourceId = sourceId,
                        questionId = hl.questionId,
                        startOffset = hl.startOffset ?: 0,
                        endOffset = hl.endOffset ?: 0,
                        context = hl.context,
                        color = hl.color,
                        selectedText = hl.selectedText,
                        prefixText = hl.prefixText,
                        suffixText = hl.suffixText,
                        blockIdentityHint = hl.blockIdentityHint,
                    )
                }
                source.emit(mapped)
            }
            else -> pk2.h0(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
        }
    }
}
