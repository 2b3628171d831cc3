package unnamed

/** Runs transactions and prepared statements on one pooled connection. */
internal class TransactionHelper(
    private val connection: PooledSqlConnection
) : TransactionRunner, RawConnectionProvider {

    override suspend fun <R> withTransaction(
        type: TransactionKind,
        block: suspend (TransactionScope) -> R
    ): R = transaction(type, block)

    override val rawConnection: SqlConnection
        get() = connection

    override suspend fun inTransaction(): Boolean = connection.db.inTransaction()

    override suspend fun <R> usePrepared(sql: String, block: (SqlStatement) -> R): R =
        connection.prepare(sql).use { block(it) }

    private suspend fun <R> transaction(type: TransactionKind, block: suspend (TransactionScope) -> R): R {
        val db = connection.db
        db.inTransaction()
        when (type) {
            TransactionKind.DEFERRED -> db.beginDeferredTransaction()
            TransactionKind.IMMEDIATE -> db.beginImmediateTransaction()
            TransactionKind.EXCLUSIVE -> db.beginExclusiveTransaction()
        }
        try {
            // The block receives a scope bound to this helper, so its nested work runs on the same
            // connection.
            val result = block(TransactionScopeImpl(1, this))
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}
