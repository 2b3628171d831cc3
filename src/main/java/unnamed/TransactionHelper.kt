package unnamed

import androidx.room.TransactionScope
import androidx.room.Transactor as TransactionRunner
import androidx.room.Transactor.SQLiteTransactionType as TransactionKind
import androidx.room.driver.SupportSQLiteConnection as PooledSqlConnection
import androidx.sqlite.SQLiteConnection as SqlConnection
import androidx.sqlite.SQLiteStatement as SqlStatement

/** Runs transactions and prepared statements on one pooled connection. */
internal class TransactionHelper(
    private val connection: PooledSqlConnection
) : TransactionRunner {

    override suspend fun <R> withTransaction(
        type: TransactionKind,
        block: suspend (TransactionScope<R>) -> R
    ): R = transaction(type, block)

    val rawConnection: SqlConnection
        get() = connection

    override suspend fun inTransaction(): Boolean = connection.db.inTransaction()

    override suspend fun <R> usePrepared(sql: String, block: (SqlStatement) -> R): R =
        connection.prepare(sql).use { block(it) }

    private suspend fun <R> transaction(type: TransactionKind, block: suspend (TransactionScope<R>) -> R): R {
        val db = connection.db
        db.inTransaction()
        when (type) {
            TransactionKind.DEFERRED -> db.beginTransactionReadOnly()
            TransactionKind.IMMEDIATE -> db.beginTransactionNonExclusive()
            TransactionKind.EXCLUSIVE -> db.beginTransaction()
        }
        try {
            // The block receives a scope bound to this helper, so its nested work runs on the same
            // connection.
            val result = block(TransactionScopeImpl(1, this))
            db.setTransactionSuccessful()
            return result
        } catch (rollback: TransactionRollback) {
            // rollback(result) ends the block early: the transaction is not marked successful, so
            // endTransaction undoes it, and the given result is returned.
            @Suppress("UNCHECKED_CAST")
            return rollback.result as R
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}

/** Thrown by TransactionScopeImpl.rollback to carry the result out of the transaction block. */
private class TransactionRollback(val result: Any?) : RuntimeException()

/**
 * The scope a TransactionHelper transaction block runs in: statements and nested transactions go
 * to the same helper, so they use the same connection.
 */
private class TransactionScopeImpl<T>(
    val kind: Int,
    private val helper: TransactionHelper,
) : TransactionScope<T> {

    override suspend fun <R> usePrepared(sql: String, block: (SqlStatement) -> R): R =
        helper.usePrepared(sql, block)

    override suspend fun <R> withNestedTransaction(block: suspend TransactionScope<R>.() -> R): R =
        helper.withTransaction(TransactionKind.DEFERRED, block)

    override suspend fun rollback(result: T): Nothing {
        throw TransactionRollback(result)
    }
}
