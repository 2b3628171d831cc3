/*
 * Implements AnswerAttemptDao over the user_answer_attempts table with Room's connection API.
 * Writes go through performSuspending in a write transaction. The insert methods share one adapter
 * built in init, while reads and deletes each prepare a statement, bind arguments by slot, step it
 * and close it in a finally block. Read bodies look up every column index by name once, then map
 * each row into an AnswerAttemptEntity in constructor order. The Flow methods wrap the same work
 * in createFlow, which watches user_answer_attempts and reruns the query after writes to it, and
 * companion functions repeat three query bodies for callers that already hold a connection.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.AnswerAttemptEntity
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "UNCHECKED_CAST"])
public class AnswerAttemptDao_Impl(
  __db: RoomDatabase,
) : AnswerAttemptDao {
  /**
   * Database that every method runs against; it is handed to performSuspending for one-shot work
   * and to createFlow for observed queries.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insertAttempt and insertAll, so both write the same ten columns under the same
   * conflict rule.
   */
  private val __insertAdapterOfAnswerAttemptEntity: EntityInsertAdapter<AnswerAttemptEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAnswerAttemptEntity = object : EntityInsertAdapter<AnswerAttemptEntity>() {
      // OR REPLACE means a row that collides on a unique key is removed and this one is written in
      // its place, so the insert does not fail. The column list order fixes bind slots 1 to 10
      // used below, so reordering one requires reordering the other.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `user_answer_attempts` (`attemptId`,`qbankId`,`questionId`,`testSessionId`,`selectedAnswerIdsJson`,`correctAnswerIdsJson`,`wasCorrect`,`answeredAt`,`timeSpentMs`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: AnswerAttemptEntity) {
        statement.bindText(1, entity.attemptId)
        statement.bindText(2, entity.qbankId)
        statement.bindText(3, entity.questionId)
        // testSessionId is the only nullable column. A null is bound as SQL NULL, which is what
        // the IS NULL branch of the backup query matches.
        val _tmpTestSessionId: String? = entity.testSessionId
        if (_tmpTestSessionId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTestSessionId)
        }
        statement.bindText(5, entity.selectedAnswerIdsJson)
        statement.bindText(6, entity.correctAnswerIdsJson)
        // wasCorrect is stored as an integer, with true as 1 and false as 0. Reads turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.wasCorrect) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindLong(8, entity.answeredAt)
        statement.bindLong(9, entity.timeSpentMs)
        statement.bindText(10, entity.syncState)
      }
    }
  }

  /**
   * The arguments false and true mean not read-only and run inside a transaction.
   */
  public override suspend fun insertAttempt(attempt: AnswerAttemptEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAnswerAttemptEntity.insert(_connection, attempt)
  }

  /**
   * The whole list goes through one transaction with the same adapter, and an empty list writes
   * nothing.
   */
  public override suspend fun insertAll(attempts: List<AnswerAttemptEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAnswerAttemptEntity.insert(_connection, attempts)
  }

  /**
   * Streams a question's attempts newest first, matched on both qbankId and questionId. The false
   * passed to createFlow means no transaction, and the table array names what it watches. Each
   * change to user_answer_attempts reruns the block and emits a fresh list, which is empty when
   * nothing matches. Equal answeredAt values have no set order.
   */
  public override fun observeAttempts(qbankId: String, questionId: String): Flow<List<AnswerAttemptEntity>> {
    val _sql: String = "SELECT * FROM user_answer_attempts WHERE qbankId = ? AND questionId = ? ORDER BY answeredAt DESC"
    return createFlow(__db, false, arrayOf("user_answer_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Slots follow the order of the ? marks: slot 1 is qbankId and slot 2 is questionId.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, qbankId)
        _argIndex = 2
        _stmt.bindText(_argIndex, questionId)
        // Indexes are looked up by name once per run rather than per row, and a missing column
        // throws before any row is read. SELECT * makes the positions depend on the table layout,
        // which is why they are not hard-coded.
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfTestSessionId: Int = getColumnIndexOrThrow(_stmt, "testSessionId")
        val _columnIndexOfSelectedAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "selectedAnswerIdsJson")
        val _columnIndexOfCorrectAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "correctAnswerIdsJson")
        val _columnIndexOfWasCorrect: Int = getColumnIndexOrThrow(_stmt, "wasCorrect")
        val _columnIndexOfAnsweredAt: Int = getColumnIndexOrThrow(_stmt, "answeredAt")
        val _columnIndexOfTimeSpentMs: Int = getColumnIndexOrThrow(_stmt, "timeSpentMs")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<AnswerAttemptEntity> = mutableListOf()
        // Each step() call advances one row and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: AnswerAttemptEntity
          val _tmpAttemptId: String
          _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpTestSessionId: String?
          if (_stmt.isNull(_columnIndexOfTestSessionId)) {
            _tmpTestSessionId = null
          } else {
            _tmpTestSessionId = _stmt.getText(_columnIndexOfTestSessionId)
          }
          val _tmpSelectedAnswerIdsJson: String
          _tmpSelectedAnswerIdsJson = _stmt.getText(_columnIndexOfSelectedAnswerIdsJson)
          val _tmpCorrectAnswerIdsJson: String
          _tmpCorrectAnswerIdsJson = _stmt.getText(_columnIndexOfCorrectAnswerIdsJson)
          val _tmpWasCorrect: Boolean
          val _tmp: Int
          // Stored as a long and narrowed to an int: 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfWasCorrect).toInt()
          _tmpWasCorrect = _tmp != 0
          val _tmpAnsweredAt: Long
          _tmpAnsweredAt = _stmt.getLong(_columnIndexOfAnsweredAt)
          val _tmpTimeSpentMs: Long
          _tmpTimeSpentMs = _stmt.getLong(_columnIndexOfTimeSpentMs)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          // This is a positional constructor call, so the argument order must match the entity's
          // parameter order.
          _item = AnswerAttemptEntity(_tmpAttemptId,_tmpQbankId,_tmpQuestionId,_tmpTestSessionId,_tmpSelectedAnswerIdsJson,_tmpCorrectAnswerIdsJson,_tmpWasCorrect,_tmpAnsweredAt,_tmpTimeSpentMs,_tmpSyncState)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams one session's attempts oldest first. Attempts with a null testSessionId never appear,
   * because = ? is never true against NULL.
   */
  public override fun observeSessionAttempts(sessionId: String): Flow<List<AnswerAttemptEntity>> {
    val _sql: String = "SELECT * FROM user_answer_attempts WHERE testSessionId = ? ORDER BY answeredAt ASC"
    return createFlow(__db, false, arrayOf("user_answer_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionId)
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfTestSessionId: Int = getColumnIndexOrThrow(_stmt, "testSessionId")
        val _columnIndexOfSelectedAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "selectedAnswerIdsJson")
        val _columnIndexOfCorrectAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "correctAnswerIdsJson")
        val _columnIndexOfWasCorrect: Int = getColumnIndexOrThrow(_stmt, "wasCorrect")
        val _columnIndexOfAnsweredAt: Int = getColumnIndexOrThrow(_stmt, "answeredAt")
        val _columnIndexOfTimeSpentMs: Int = getColumnIndexOrThrow(_stmt, "timeSpentMs")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<AnswerAttemptEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnswerAttemptEntity
          val _tmpAttemptId: String
          _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpTestSessionId: String?
          if (_stmt.isNull(_columnIndexOfTestSessionId)) {
            _tmpTestSessionId = null
          } else {
            _tmpTestSessionId = _stmt.getText(_columnIndexOfTestSessionId)
          }
          val _tmpSelectedAnswerIdsJson: String
          _tmpSelectedAnswerIdsJson = _stmt.getText(_columnIndexOfSelectedAnswerIdsJson)
          val _tmpCorrectAnswerIdsJson: String
          _tmpCorrectAnswerIdsJson = _stmt.getText(_columnIndexOfCorrectAnswerIdsJson)
          val _tmpWasCorrect: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfWasCorrect).toInt()
          _tmpWasCorrect = _tmp != 0
          val _tmpAnsweredAt: Long
          _tmpAnsweredAt = _stmt.getLong(_columnIndexOfAnsweredAt)
          val _tmpTimeSpentMs: Long
          _tmpTimeSpentMs = _stmt.getLong(_columnIndexOfTimeSpentMs)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          _item = AnswerAttemptEntity(_tmpAttemptId,_tmpQbankId,_tmpQuestionId,_tmpTestSessionId,_tmpSelectedAnswerIdsJson,_tmpCorrectAnswerIdsJson,_tmpWasCorrect,_tmpAnsweredAt,_tmpTimeSpentMs,_tmpSyncState)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of every attempt whose state is anything but 'SYNCED', with no stated order. The
   * arguments true and false mean read-only and no transaction.
   */
  public override suspend fun getPendingSyncAttempts(): List<AnswerAttemptEntity> {
    val _sql: String = "SELECT * FROM user_answer_attempts WHERE syncState != 'SYNCED'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfTestSessionId: Int = getColumnIndexOrThrow(_stmt, "testSessionId")
        val _columnIndexOfSelectedAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "selectedAnswerIdsJson")
        val _columnIndexOfCorrectAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "correctAnswerIdsJson")
        val _columnIndexOfWasCorrect: Int = getColumnIndexOrThrow(_stmt, "wasCorrect")
        val _columnIndexOfAnsweredAt: Int = getColumnIndexOrThrow(_stmt, "answeredAt")
        val _columnIndexOfTimeSpentMs: Int = getColumnIndexOrThrow(_stmt, "timeSpentMs")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<AnswerAttemptEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnswerAttemptEntity
          val _tmpAttemptId: String
          _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpTestSessionId: String?
          if (_stmt.isNull(_columnIndexOfTestSessionId)) {
            _tmpTestSessionId = null
          } else {
            _tmpTestSessionId = _stmt.getText(_columnIndexOfTestSessionId)
          }
          val _tmpSelectedAnswerIdsJson: String
          _tmpSelectedAnswerIdsJson = _stmt.getText(_columnIndexOfSelectedAnswerIdsJson)
          val _tmpCorrectAnswerIdsJson: String
          _tmpCorrectAnswerIdsJson = _stmt.getText(_columnIndexOfCorrectAnswerIdsJson)
          val _tmpWasCorrect: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfWasCorrect).toInt()
          _tmpWasCorrect = _tmp != 0
          val _tmpAnsweredAt: Long
          _tmpAnsweredAt = _stmt.getLong(_columnIndexOfAnsweredAt)
          val _tmpTimeSpentMs: Long
          _tmpTimeSpentMs = _stmt.getLong(_columnIndexOfTimeSpentMs)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          _item = AnswerAttemptEntity(_tmpAttemptId,_tmpQbankId,_tmpQuestionId,_tmpTestSessionId,_tmpSelectedAnswerIdsJson,_tmpCorrectAnswerIdsJson,_tmpWasCorrect,_tmpAnsweredAt,_tmpTimeSpentMs,_tmpSyncState)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like getPendingSyncAttempts, but an attempt tied to a session is kept only when that
   * session is among the 20 rows of user_test_sessions with the latest startedAt. For example,
   * with 25 sessions the unsynced attempts from the 5 earliest sessions are left out. Attempts
   * with no session are always included.
   */
  public override suspend fun getPendingRecentSessionAttemptsForBackup(): List<AnswerAttemptEntity> {
    // trimMargin strips the indentation up to each '|' before the text is prepared. The subquery's
    // second sort key, sessionId, settles ties on startedAt when choosing which 20 sessions count.
    val _sql: String = """
        |
        |        SELECT * FROM user_answer_attempts
        |        WHERE syncState != 'SYNCED'
        |          AND (
        |            testSessionId IS NULL OR testSessionId IN (
        |              SELECT sessionId FROM user_test_sessions
        |              ORDER BY startedAt DESC, sessionId DESC
        |              LIMIT 20
        |            )
        |          )
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
        val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfTestSessionId: Int = getColumnIndexOrThrow(_stmt, "testSessionId")
        val _columnIndexOfSelectedAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "selectedAnswerIdsJson")
        val _columnIndexOfCorrectAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "correctAnswerIdsJson")
        val _columnIndexOfWasCorrect: Int = getColumnIndexOrThrow(_stmt, "wasCorrect")
        val _columnIndexOfAnsweredAt: Int = getColumnIndexOrThrow(_stmt, "answeredAt")
        val _columnIndexOfTimeSpentMs: Int = getColumnIndexOrThrow(_stmt, "timeSpentMs")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _result: MutableList<AnswerAttemptEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnswerAttemptEntity
          val _tmpAttemptId: String
          _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpTestSessionId: String?
          if (_stmt.isNull(_columnIndexOfTestSessionId)) {
            _tmpTestSessionId = null
          } else {
            _tmpTestSessionId = _stmt.getText(_columnIndexOfTestSessionId)
          }
          val _tmpSelectedAnswerIdsJson: String
          _tmpSelectedAnswerIdsJson = _stmt.getText(_columnIndexOfSelectedAnswerIdsJson)
          val _tmpCorrectAnswerIdsJson: String
          _tmpCorrectAnswerIdsJson = _stmt.getText(_columnIndexOfCorrectAnswerIdsJson)
          val _tmpWasCorrect: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfWasCorrect).toInt()
          _tmpWasCorrect = _tmp != 0
          val _tmpAnsweredAt: Long
          _tmpAnsweredAt = _stmt.getLong(_columnIndexOfAnsweredAt)
          val _tmpTimeSpentMs: Long
          _tmpTimeSpentMs = _stmt.getLong(_columnIndexOfTimeSpentMs)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          _item = AnswerAttemptEntity(_tmpAttemptId,_tmpQbankId,_tmpQuestionId,_tmpTestSessionId,_tmpSelectedAnswerIdsJson,_tmpCorrectAnswerIdsJson,_tmpWasCorrect,_tmpAnsweredAt,_tmpTimeSpentMs,_tmpSyncState)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The length of the IN list varies with ids, so the SQL is built on each call. For example, ids
   * a, b, c give UPDATE user_answer_attempts SET syncState = ? WHERE attemptId IN (?,?,?), with
   * state in slot 1 and the ids in slots 2 to 4. Ids with no matching row change nothing.
   */
  public override suspend fun updateSyncState(ids: List<String>, state: String): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE user_answer_attempts SET syncState = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE attemptId IN (")
    val _inputSize: Int = ids.size
    // Writes _inputSize comma-separated ? marks.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        // Ids start at slot 2 because slot 1 holds the new state, and the loop keeps list order.
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the UPDATE, and no row count is returned to the caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every attempt of one session inside a write transaction. Attempts with a null session
   * are never touched.
   */
  public override suspend fun deleteForSession(sessionId: String): Unit {
    val _sql: String = "DELETE FROM user_answer_attempts WHERE testSessionId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the attempts table whatever the sync state of its rows. user_test_sessions and other
   * tables are left as they are.
   */
  public override suspend fun deleteAllLocal(): Unit {
    val _sql: String = "DELETE FROM user_answer_attempts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Static helpers that take a SQLiteConnection directly and open no transaction of their own, so
   * any atomicity comes from the caller.
   */
  public companion object {
    /** The query block of observeSessionAttempts: the session's attempts, oldest first. */
    @JvmStatic
    public fun queryAttempts(sessionId: String, _connection: androidx.sqlite.SQLiteConnection): List<AnswerAttemptEntity> {
      // Uses the same SQL and mapping as observeSessionAttempts but runs once, so a change to one
      // should be made to the other.
      val _sql: String = "SELECT * FROM user_answer_attempts WHERE testSessionId = ? ORDER BY answeredAt ASC"
      // run only scopes the block, and its value is the finished list.
      return run {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, sessionId)
          val _columnIndexOfAttemptId: Int = getColumnIndexOrThrow(_stmt, "attemptId")
          val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
          val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
          val _columnIndexOfTestSessionId: Int = getColumnIndexOrThrow(_stmt, "testSessionId")
          val _columnIndexOfSelectedAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "selectedAnswerIdsJson")
          val _columnIndexOfCorrectAnswerIdsJson: Int = getColumnIndexOrThrow(_stmt, "correctAnswerIdsJson")
          val _columnIndexOfWasCorrect: Int = getColumnIndexOrThrow(_stmt, "wasCorrect")
          val _columnIndexOfAnsweredAt: Int = getColumnIndexOrThrow(_stmt, "answeredAt")
          val _columnIndexOfTimeSpentMs: Int = getColumnIndexOrThrow(_stmt, "timeSpentMs")
          val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
          val _result: MutableList<AnswerAttemptEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: AnswerAttemptEntity
            val _tmpAttemptId: String
            _tmpAttemptId = _stmt.getText(_columnIndexOfAttemptId)
            val _tmpQbankId: String
            _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
            val _tmpQuestionId: String
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
            val _tmpTestSessionId: String?
            if (_stmt.isNull(_columnIndexOfTestSessionId)) {
              _tmpTestSessionId = null
            } else {
              _tmpTestSessionId = _stmt.getText(_columnIndexOfTestSessionId)
            }
            val _tmpSelectedAnswerIdsJson: String
            _tmpSelectedAnswerIdsJson = _stmt.getText(_columnIndexOfSelectedAnswerIdsJson)
            val _tmpCorrectAnswerIdsJson: String
            _tmpCorrectAnswerIdsJson = _stmt.getText(_columnIndexOfCorrectAnswerIdsJson)
            val _tmpWasCorrect: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfWasCorrect).toInt()
            _tmpWasCorrect = _tmp != 0
            val _tmpAnsweredAt: Long
            _tmpAnsweredAt = _stmt.getLong(_columnIndexOfAnsweredAt)
            val _tmpTimeSpentMs: Long
            _tmpTimeSpentMs = _stmt.getLong(_columnIndexOfTimeSpentMs)
            val _tmpSyncState: String
            _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
            _item = AnswerAttemptEntity(_tmpAttemptId,_tmpQbankId,_tmpQuestionId,_tmpTestSessionId,_tmpSelectedAnswerIdsJson,_tmpCorrectAnswerIdsJson,_tmpWasCorrect,_tmpAnsweredAt,_tmpTimeSpentMs,_tmpSyncState)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }

      }
    }

    /** The query block of deleteForSession. */
    @JvmStatic
    public fun deleteAttempts(sessionId: String, _connection: androidx.sqlite.SQLiteConnection): Boolean {
      val _sql: String = "DELETE FROM user_answer_attempts WHERE testSessionId = ?"
      return run {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, sessionId)
          _stmt.step()
        } finally {
          _stmt.close()
        }

      }
    }

    /**
     * The body of updateSyncState's query block, for callers that hold the built statement text:
     * binds state to slot 1 and the ids from slot 2 in list order, then runs the UPDATE once.
     */
    @JvmStatic
    public fun updateSyncStateQuery(sql: String, state: String, ids: List<*>, connection: androidx.sqlite.SQLiteConnection): Any {
      val stmt: androidx.sqlite.SQLiteStatement = connection.prepare(sql)
      try {
        stmt.bindText(1, state)
        var argIndex = 2
        for (item in ids) {
          stmt.bindText(argIndex, item as String)
          argIndex++
        }
        stmt.step()
      } finally {
        stmt.close()
      }
      return Unit
    }

    /**
     * Returns an empty list because every column maps directly: strings bind as text, and Boolean
     * and Long bind as integers, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
