/*
 * Wraps four unrelated suspending jobs in one coroutine class, chosen by variant and fed through
 * three untyped fields that each job casts to its own types. Variant 3 fetches a release record
 * and checks it against an expected snapshot. Variant 1 runs a motion, and variant 0 feeds an
 * anchor state into an update coroutine. Variant 2 writes two lists to the QBank database in
 * order. Each job keeps its progress in label, which is set before a suspending call so the
 * resumed invokeSuspend takes the matching branch.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import com.example.data.datasource.qbank.QBankDatabase

import java.util.ArrayList
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * first, second and third mean different things for each variant; with a mismatched variant, the
 * first cast throws ClassCastException.
 */
public class DatabaseSyncCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : LambdaBase2(1, continuation), Function1<Continuation<Any?>, Any?> {
    @JvmField
    var label = 0

    /**
     * Each variant copies all three fields and keeps its own number, giving a fresh instance whose
     * label starts at 0.
     */
    override fun create(c: Continuation<*>): Continuation<Any?> {
        val completion = c as Continuation<Any?>
        return when (variant) {
            0 -> DatabaseSyncCoroutine(first, second, third, completion, 0)
            1 -> DatabaseSyncCoroutine(first, second, third, completion, 1)
            2 -> DatabaseSyncCoroutine(first, second, third, completion, 2)
            else -> DatabaseSyncCoroutine(first, second, third, completion, 3)
        }
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        // Every run starts from a new instance, so label is never shared between calls.
        return (create(completion) as DatabaseSyncCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> dispatchCall2(result)
            1 -> dispatchCall1(result)
            2 -> dispatchCall3(result)
            else -> dispatchCall0(result)
        }
    }

    private fun dispatchCall0(parameterVal: Any?): Any? {
        // The snapshot's code serves both as the argument passed to fetch and as the code the
        // record must match.
        val expected = third as ReleaseSnapshot
        val expiryMs = expected.code
        val fetched: Any?

        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(parameterVal)
                val target = first as ReleaseFetcher
                val ratingAppId = second as String
                label = 1
                fetched = target.fetch(ratingAppId, expiryMs, this)
                if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                ResultChecks.throwOnFailure(parameterVal)
                // On resume the record arrives wrapped in a ResultBox, and its value is checked
                // for failure just like a direct result.
                fetched = (parameterVal as ResultBox).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultChecks.throwOnFailure(fetched)
        val record = fetched as ReleaseRecord
        return try {
            val payload = record.payload
            // All six fields must equal the snapshot. Any single difference, such as a changed
            // digest, throws instead of returning the payload.
            if (
                record.code != expiryMs ||
                record.timestamp != expected.timestamp ||
                record.title != expected.title ||
                record.name != expected.name ||
                record.source != expected.source ||
                record.digest != expected.digest
            ) {
                throw IllegalArgumentException("PACKAGE_RELEASE_CHANGED")
            }
            payload
        } finally {
            // The secret bytes are wiped whether or not the check passed
            record.secretBytes?.let { h -> Arrays.fill(h, 0, h.size, 0.toByte()) }
        }
    }

    private fun dispatchCall1(parameterVal: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(parameterVal)
                // Each cast assumes the caller built this variant with the motion types in this
                // order.
                val workManager = first as MotionState
                val name = second as MotionTarget
                label = 1
                val coroutineSuccessBlock = CoroutineScanner.runMotion(workManager, name, third as MotionSpec, this, 2)
                if (coroutineSuccessBlock === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(parameterVal)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchCall2(parameterVal: Any?): Any? {
        // insertParam receives second before the reader and the update coroutine are built around
        // it.
        val insertParam = first as AnchorState
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(parameterVal)
                insertParam.applyValue(second)
                val source = AnchorValueReader(insertParam, 1)
                val dispatcher = AnchorUpdateCoroutine(
                    third as Function4<Any?, Any?, Any?, Any?, Any?>,
                    insertParam,
                    null,
                    3
                )

                // Set before the call, so a resume goes to branch 1, which only checks for failure
                // and returns Unit.
                label = 1
                val outcomeRes = androidx.compose.material3.internal.a.a(source, dispatcher, this)
                if (outcomeRes === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(parameterVal)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun dispatchCall3(parameterVal: Any?): Any? {
        val db = first as QBankDatabase

        return when (label) {
            0 -> {
                ResultChecks.throwOnFailure(parameterVal)
                val daoEntities = db.qbankDao()
                val emediciTestEntityList = second as ArrayList<*>
                label = 1

                // The second list is written first, through QBankWriteTask mode 0. The third list
                // is written only after that write has completed.
                val outcomeValue = RoomOps.runSuspending(
                    this,
                    QBankWriteTask(daoEntities, emediciTestEntityList, 0),
                    daoEntities.database,
                    false,
                    true
                )
                if (outcomeValue === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // If the first write finished without suspending, the second write starts at once
                // in the same call.
                dbInsertEntities(db)
            }
            // Label 1 means the first write has resumed, so only the second is left; label 2 means
            // both writes are done.
            1 -> {
                ResultChecks.throwOnFailure(parameterVal)
                dbInsertEntities(db)
            }
            2 -> {
                ResultChecks.throwOnFailure(parameterVal)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun dbInsertEntities(db: QBankDatabase): Any? {
        val daoQuestions = db.qbankDao()
        val qBankQuestions = third as ArrayList<*>
        // Set before the write, so a resume after suspension goes to the label 2 branch instead of
        // repeating this write.
        label = 2
        val outcome = RoomOps.runSuspending(
            this,
            QBankWriteTask(daoQuestions, qBankQuestions, 1),
            daoQuestions.database,
            false,
            true
        )
        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
