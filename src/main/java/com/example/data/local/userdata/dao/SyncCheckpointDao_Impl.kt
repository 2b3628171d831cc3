/*
 * Implements SyncCheckpointDao on the user_sync_checkpoints table through Room's SQLite-driver
 * API, with rows selected by user id and entity type and each holding a last-synced time, a status
 * text and an update time. Each DAO method builds a block that prepares a statement on a
 * connection, binds arguments by 1-based position, steps it and closes it in a finally, then
 * passes the block to performSuspending with the database. Writes ask for a writable connection
 * inside a transaction, and reads ask for a read-only one without a transaction. The insert
 * adapter built in init is shared by saveCheckpoint and the companion's saveCheckpointStatement.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.SyncCheckpointEntity
import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter as EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection as SqliteConnection
import androidx.sqlite.SQLiteStatement as SqliteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

public class SyncCheckpointDao_Impl(
  __db: RoomDatabase,
) : SyncCheckpointDao {
  /**
   * The database given to every performSuspending call; it is set once in init and never replaced.
   */
  private val __db: RoomDatabase

  private val
      /**
       * Built once in init and reused for every insert; it pairs the INSERT OR REPLACE text with
       * the field-to-placeholder binding.
       */
      __insertAdapterOfSyncCheckpointEntity:
      EntityInsertionAdapter<SyncCheckpointEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSyncCheckpointEntity = object :
        EntityInsertionAdapter<SyncCheckpointEntity>() {
      // OR REPLACE means an insert that collides with a unique or primary key on this table
      // removes the old row and writes the new one, so saving the same key twice keeps the later
      // values instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_sync_checkpoints` (`userId`,`entityType`,`lastSyncedAt`,`lastSyncStatus`,`updatedAt`) VALUES (?,?,?,?,?)"

      // Placeholder positions follow the column list in createQuery: 1 userId, 2 entityType, 3
      // lastSyncedAt, 4 lastSyncStatus, 5 updatedAt; changing the order on one side alone stores
      // values in the wrong columns.
      protected override fun bind(statement: SqliteStatement, entity: SyncCheckpointEntity) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.entityType)
        statement.bindLong(3, entity.lastSyncedAt)
        statement.bindText(4, entity.lastSyncStatus)
        statement.bindLong(5, entity.updatedAt)
      }
    }
  }

  public override suspend fun saveCheckpoint(checkpoint: SyncCheckpointEntity) {
    val _connectionFunction: (SqliteConnection) -> Unit = { _connection ->
        `__insertAdapterOfSyncCheckpointEntity`.insert(_connection, checkpoint)
    }
    // The arguments false, true ask for a writable connection inside a transaction, so the insert
    // commits or rolls back as a whole.
    return performSuspending(__db, false, true, _connectionFunction)
  }

  public override suspend fun clearCheckpoint(userId: String, entityType: String) {
    val _sql: String =
        "DELETE FROM user_sync_checkpoints WHERE userId = ? AND entityType = ?"
    val _connectionFunction: (SqliteConnection) -> Unit = { _connection ->
        val _stmt: SqliteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, userId)
            _argIndex = 2
            _stmt.bindText(_argIndex, entityType)
            // One step runs the DELETE; if no row matches both keys, nothing is removed and no
            // error is raised.
            _stmt.step()
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws.
            _stmt.close()
        }
    }
    return performSuspending(__db, false, true, _connectionFunction)
  }

  public override suspend fun getAllCheckpoints(userId: String): List<SyncCheckpointEntity> {
    val _sql: String = "SELECT * FROM user_sync_checkpoints WHERE userId = ?"
    val _connectionFunction: (SqliteConnection) -> List<SyncCheckpointEntity> = { _connection ->
        val _stmt: SqliteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, userId)
            // SELECT * gives no fixed column order, so each position is looked up by name, and a
            // missing column throws instead of reading the wrong field.
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfEntityType: Int = getColumnIndexOrThrow(_stmt, "entityType")
            val _columnIndexOfLastSyncedAt: Int = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
            val _columnIndexOfLastSyncStatus: Int = getColumnIndexOrThrow(_stmt, "lastSyncStatus")
            val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
            val _result: MutableList<SyncCheckpointEntity> = mutableListOf()
            // Each step moves to the next matching row, so a user with no checkpoints yields an
            // empty list rather than null.
            while (_stmt.step()) {
                val _item: SyncCheckpointEntity
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                val _tmpEntityType: String
                _tmpEntityType = _stmt.getText(_columnIndexOfEntityType)
                val _tmpLastSyncedAt: Long
                _tmpLastSyncedAt = _stmt.getLong(_columnIndexOfLastSyncedAt)
                val _tmpLastSyncStatus: String
                _tmpLastSyncStatus = _stmt.getText(_columnIndexOfLastSyncStatus)
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                _item =
                    SyncCheckpointEntity(_tmpUserId,_tmpEntityType,_tmpLastSyncedAt,_tmpLastSyncStatus,_tmpUpdatedAt)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }
    // The arguments true, false ask for a read-only connection with no transaction, since this
    // block only selects.
    return performSuspending(__db, true, false, _connectionFunction)
  }

  /**
   * Removes every entity type's row for one user, whereas clearCheckpoint removes one user and
   * entity pair and clearAllCheckpoints empties the table.
   */
  public override suspend fun clearCheckpoints(userId: String) {
    val _sql: String = "DELETE FROM user_sync_checkpoints WHERE userId = ?"
    val _connectionFunction: (SqliteConnection) -> Unit = { _connection ->
        val _stmt: SqliteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, userId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
    return performSuspending(__db, false, true, _connectionFunction)
  }

  public override suspend fun clearAllCheckpoints() {
    val _sql: String = "DELETE FROM user_sync_checkpoints"
    val _connectionFunction: (SqliteConnection) -> Unit = { _connection ->
        val _stmt: SqliteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
    return performSuspending(__db, false, true, _connectionFunction)
  }

  public override suspend fun getLastSyncedAt(userId: String, entityType: String): Long? {
    val _sql: String =
        "SELECT lastSyncedAt FROM user_sync_checkpoints WHERE userId = ? AND entityType = ? LIMIT 1"
    val _connectionFunction: (SqliteConnection) -> Long? = { _connection ->
        val _stmt: SqliteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, userId)
            _argIndex = 2
            _stmt.bindText(_argIndex, entityType)
            val _result: Long?
            if (_stmt.step()) {
              val _tmp: Long?
              if (_stmt.isNull(0)) {
                _tmp = null
              } else {
                _tmp = _stmt.getLong(0)
              }
              _result = _tmp
            } else {
              _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }
    return performSuspending(__db, true, false, _connectionFunction)
  }

  public override suspend fun getOwnerUserId(entityType: String): String? {
    val _sql: String =
        "SELECT userId FROM user_sync_checkpoints WHERE entityType = ? LIMIT 1"
    val _connectionFunction: (SqliteConnection) -> String? = { _connection ->
        val _stmt: SqliteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, entityType)
            val _result: String?
            if (_stmt.step()) {
              val _tmp: String?
              if (_stmt.isNull(0)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(0)
              }
              _result = _tmp
            } else {
              _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }
    return performSuspending(__db, true, false, _connectionFunction)
  }

  public companion object {
    /**
     * The query block of clearAllCheckpoints, the one query here that binds no arguments, as the
     * merged function class MultiFunction calls it (kind 12).
     */
    @JvmStatic
    public fun readCheckpoint(connection: androidx.sqlite.SQLiteConnection): Any {
      // Runs on the connection it is given with no performSuspending wrapper, so any transaction
      // must come from the caller; Unit is returned typed as Any.
      val stmt: androidx.sqlite.SQLiteStatement = connection.prepare("DELETE FROM user_sync_checkpoints")
      try {
        stmt.step()
      } finally {
        stmt.close()
      }
      return Unit
    }


    /** The write block of saveCheckpoint, run on the given connection. */
    @JvmStatic
    public fun saveCheckpointStatement(dao: SyncCheckpointDao_Impl, checkpoint: SyncCheckpointEntity, connection: androidx.sqlite.SQLiteConnection): Any {
      // Uses the DAO's shared adapter, so the same INSERT OR REPLACE and bindings apply as in
      // saveCheckpoint, but no transaction is opened here.
      dao.__insertAdapterOfSyncCheckpointEntity.insert(connection, checkpoint)
      return Unit
    }
    /**
     * The list is empty, so no converter classes are declared for this DAO.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
