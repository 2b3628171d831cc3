/*
 * Holds four suspend helpers. The first runs a block under a priority rule: a compare-and-set loop
 * on a shared AtomicReference cancels the job of a holder of lower or equal priority, and a Mutex
 * runs the blocks one at a time. The second counts a package's questions with one SQL COUNT built
 * from PackageQuestionReader filters, or counts a loaded list when the package is not usable
 * locally. The other two feed a FlowCollector: one re-runs a block whenever applied Compose
 * snapshot changes touch state it read, and one emits the global animator duration scale after
 * each change signal.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import com.example.data.local.userdata.entity.SyncCheckpointEntity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class QuestionIdLoader {

    suspend fun <R> runPriorityMutation(
        mutex: AtomicReference<PriorityMutator?>,
        lock: Mutex,
        priority: MutatePriority,
        scope: CoroutineScope,
        block: suspend () -> R
    ): R {
        // The `!!` throws if the scope has no Job; this job is the one a later caller of equal or
        // higher priority cancels.
        val mutator = PriorityMutator(priority, scope.coroutineContext[Job]!!)
        // Replace the running mutator unless it has a higher priority, cancelling the replaced one
        while (true) {
            val activeJob = mutex.get()
            // Equal priority passes, so a newer caller displaces an older one of the same
            // priority; a lower one (such as Default against UserInput) throws at once and never
            // waits on the lock.
            if (activeJob != null && mutator.priority < activeJob.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // A failed swap means another caller changed the reference after the read, so the loop
            // re-reads and checks priority again.
            if (mutex.compareAndSet(activeJob, mutator)) {
                if (activeJob != null) {
                    // Cancelling only signals the old job, and its block may still hold the lock,
                    // so this caller then waits at lock.lock() until that block ends.
                    activeJob.job.cancel(null)
                }
                break
            }
        }

        lock.lock()
        try {
            // The cleanup loop clears the reference only while it still holds this mutator; once a
            // newer caller has swapped in, get() differs and the loop stops without clearing.
            try {
                return block()
            } finally {
                while (!mutex.compareAndSet(mutator, null) && mutex.get() == mutator);
            }
        } finally {
            lock.unlock()
        }
    }

    suspend fun countFilteredQuestions(
        ly: QBankPackageRepository,
        packageId: String,
        ids: List<String>,
        subjects: List<String>,
        systems: List<String>,
        query: String,
        options: List<String>
    ): Int {
        val status = ly.findLocalPackage(packageId)
        // The `!!` on the next lines depends on isUsableLocally rejecting a null status.
        if (ly.isUsableLocally(status)) {
            val store = ly.questionReader
            val installedPackage = status!!.first
            val database = store.openDatabase(installedPackage)
            try {
                val schema = PackageQuestionReader.loadManifestSchema(installedPackage, database)
                val context = QueryBundle(schema, TaxonomyQueries.hasTaxonomyTable(installedPackage, database))
                val integerIds = PackageQuestionReader.hasTaxonomySubjects(database)
                val clauses = ArrayList<String>()
                val args = ArrayList<String>()
                // Only ids are normalized; subjects go to the system filter and systems to the
                // topic column.
                val normalizedIds = ids.mapTo(ArrayList()) { PackageQuestionReader.normalizeSubjectName(it) }
                // A filter that can match nothing yields no questions
                if (!PackageQuestionReader.appendSubjectFilter(clauses, args, context, normalizedIds, integerIds)
                    || !PackageQuestionReader.appendSystemFilter(clauses, args, context, subjects)
                    || !PackageQuestionReader.appendOptionalInFilter(clauses, args, context.topicColumn, systems)
                ) {
                    return 0
                }
                PackageQuestionReader.appendAnswerFilter(clauses, args, schema, context, query, options)
                // Two clauses give " WHERE a AND b"; with none the whole table is counted.
                val where = if (clauses.isEmpty()) "" else " WHERE " + clauses.joinToString(" AND ")
                // Arguments bind positionally, in the order the filters appended them.
                return database.query(
                    "SELECT COUNT(*) FROM " + context.table + where,
                    args.toTypedArray()
                ).use { cursor ->
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                }
            } finally {
                // The database is closed on every path, including the early return of 0.
                database.close()
            }
        }

        // Fall back to loading the questions and counting them
        return QBankPackageRepository.loadQuestions(
            ly,
            packageId,
            ids,
            subjects,
            systems
        ).size
    }

    suspend fun <T> collectSnapshots(
        flow: kotlinx.coroutines.flow.FlowCollector<T>,
        block: () -> T
    ) {
        // Filled by readObserver with each state object the block reads inside the snapshot.
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // Unlimited capacity means trySend from the apply observer never fails on a full buffer.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            var previousIds = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            flow.emit(previousIds)
            while (true) {
                // Drain all pending change sets before re-reading the block
                var found = false
                // Suspends until at least one change set arrives; tryReceive then drains the rest
                // without suspending.
                var changed = appliedChanges.receive()
                while (true) {
                    // Once one drained set touches a recorded read, found stays true for the whole
                    // batch.
                    found = found || readSet.any { it in changed }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared so the set holds only the reads of the coming run.
                    readSet.clear()
                    val currentState = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // Equal results, by equals, are not emitted again.
                    if (currentState != previousIds) {
                        previousIds = currentState
                        flow.emit(currentState)
                    }
                }
            }
        } finally {
            // Runs when collection is cancelled, since the loop never ends on its own.
            unregisterApplyObserver.dispose()
        }
    }

    suspend fun watchAnimationScale(
        resolver: android.content.ContentResolver,
        uri: android.net.Uri,
        context: android.content.Context,
        observer: Any,
        changes: ReceiveChannel<*>,
        flow: kotlinx.coroutines.flow.FlowCollector<Float>
    ) {
        // The cast throws if observer is not a ContentObserver; false means descendant URIs do not
        // notify.
        resolver.registerContentObserver(uri, false, observer as android.database.ContentObserver)
        try {
            // Re-read the scale each time the observer signals a change
            for (change in changes) {
                // Reads through context.contentResolver and falls back to 1.0f when the setting is
                // absent; nothing is emitted before the first signal.
                val scale = android.provider.Settings.Global.getFloat(
                    context.contentResolver,
                    android.provider.Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )

                flow.emit(scale)
            }
        } finally {
            // Runs when the channel closes or collection is cancelled.
            resolver.unregisterContentObserver(observer)
        }
    }
}

/**
 * One caller of runPriorityMutation: its priority and the job that is cancelled when a caller of
 * the same or a higher priority takes over.
 */
class PriorityMutator(@JvmField val priority: MutatePriority, @JvmField val job: Job)
