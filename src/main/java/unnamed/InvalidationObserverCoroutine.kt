package unnamed

// Runs the block in an immediate transaction. When no outer transaction is open, the invalidation
// tracker is synced before the block and a refresh is scheduled after it.
internal suspend fun <R> Transactor.InvalidationObserverCoroutine(
    database: Database,
    block: (TransactionScope<R>) -> R
): R {
    val type = TransactionType.IMMEDIATE
    // The check runs before the transaction opens, so only the outermost caller syncs the tracker.
    if (!inTransaction()) {
        database.invalidationTracker.sync()
    }
    val result = withTransaction(type) { block(this) }
    // This check runs after the transaction has closed, so nested calls skip the refresh and only
    // the outermost call schedules it.
    if (!inTransaction()) {
        val invalidationTracker = database.invalidationTracker
        invalidationTracker.implementation.refreshInvalidationAsync(
            invalidationTracker.onRefreshScheduled,
            invalidationTracker.onRefreshCompleted
        )
    }
    return result
}
