package unnamed

// caseIndex 0 runs the session sync, any other the session backfill.
internal class DataRefreshJob(
    private val caseIndex: Int,
    private val store: SessionHolder,
) {
    suspend fun run() {
        val repository = store.repository
        when (caseIndex) {
            0 -> {
                // Suspends until the sync call returns; an exception from it propagates to the
                // caller.
                repository.sessionSync.syncNow()
            }
            else -> {
                repository.sessionBackfill.backfillNow()
            }
        }
    }
}
