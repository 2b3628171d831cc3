/*
 * Keeps practice sessions, their ordered question lists and the recorded answer attempts in SQLite
 * through Room's connection API. Instance methods wrap each statement either in performSuspending
 * (a writable transaction for changes, read-only otherwise) or in createFlow, which re-runs its
 * query whenever one of the named tables changes. Many instance methods hand their work to static
 * companion blocks that take the connection as an argument. All row mapping goes through
 * readSessionRows, readSessionQuestions and readAttempts, which look columns up by name. Status
 * changes write fixed strings such as COMPLETED, EXPIRED and ABANDONED into the status column,
 * which the reads filter on alongside INCOMPLETE.
 */
package com.example.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.example.data.local.entity.QuestionAttemptEntity
import com.example.data.local.entity.SessionEntity
import com.example.data.local.entity.SessionQuestionEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room-style implementation of SessionDao over the sessions, session_questions and
 * question_attempts tables. The statements name the columns as the schema in AppDatabase_Impl
 * creates them: a session's key is sessionId, its totals are answeredQuestions, correctAnswers,
 * incorrectAnswers, unansweredQuestions and timeUsedSeconds, its creation time is startedAt, and
 * a session question's position is questionOrder.
 */
public class SessionDao_Impl(
  __db: RoomDatabase,
) : SessionDao {
  /**
   * The database that every call runs against; createFlow also uses it to watch the sessions and
   * session_questions tables.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfSessionEntity: SessionEntityInsertionAdapter

  private val __updateAdapterOfSessionEntity: SessionEntityUpdateAdapter

  /**
   * The adapters are built once in init and reused by every call. The session-question insert
   * adapter serves both insertSessionQuestions and insertOrUpdateSessionQuestion.
   */
  private val __insertAdapterOfSessionQuestionEntity: SessionQuestionEntityInsertionAdapter

  init {
    this.__db = __db
    this.__insertAdapterOfSessionEntity = SessionEntityInsertionAdapter()
    this.__updateAdapterOfSessionEntity = SessionEntityUpdateAdapter()
    this.__insertAdapterOfSessionQuestionEntity = SessionQuestionEntityInsertionAdapter()
  }

  /**
   * Returns the row id SQLite reports for the inserted session.
   */
  public override suspend fun insertSession(session: SessionEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSessionEntity.insertAndReturnId(_connection, session)
    _result
  }

  /**
   * Runs the update adapter in a writable transaction; which row it matches is decided by
   * SessionEntityUpdateAdapter.
   */
  public override suspend fun updateSession(session: SessionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSessionEntity.handle(_connection, session)
  }

  public override suspend fun insertSessionQuestions(sessionQuestions: List<SessionQuestionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionQuestionEntity.insert(_connection, sessionQuestions)
  }

  /**
   * Uses the same adapter as the batch insert, for one row. Whether an existing row is replaced
   * depends on that adapter's statement.
   */
  public override suspend fun insertOrUpdateSessionQuestion(sessionQuestion: SessionQuestionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSessionQuestionEntity.insert(_connection, sessionQuestion)
  }

  /**
   * The interface's default body runs inside one transaction, so the session and its questions are
   * written together or not at all.
   */
  public override suspend fun insertSessionWithQuestions(session: SessionEntity, sessionQuestions: List<SessionQuestionEntity>): Long = performInTransactionSuspending(__db) {
    super.insertSessionWithQuestions(session, sessionQuestions)
  }

  /**
   * Emits null while no session has status INCOMPLETE. Any change to sessions re-runs the query,
   * including changes to other sessions.
   */
  public override fun getActiveSessionFlow(): Flow<SessionEntity?> =
      createFlow(__db, false, arrayOf("sessions")) { _connection -> readActive(_connection) }

  /**
   * Because of LIMIT 1, when several sessions are INCOMPLETE, the one returned is whichever SQLite
   * reads first.
   */
  public override suspend fun getActiveSession(): SessionEntity? =
      performSuspending(__db, true, false) { _connection -> readSession(_connection) }

  /**
   * firstOrNull turns a missing sessionId into null instead of an exception.
   */
  public override suspend fun getSessionById(sessionId: Long): SessionEntity? {
    val _sql: String = "SELECT * FROM sessions WHERE sessionId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        readSessionRows(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same lookup as getSessionById, re-run after every change to sessions.
   */
  public override fun getSessionByIdFlow(sessionId: Long): Flow<SessionEntity?> {
    val _sql: String = "SELECT * FROM sessions WHERE sessionId = ?"
    return createFlow(__db, false, arrayOf("sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        readSessionRows(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCompletedSessionsFlow(): Flow<List<SessionEntity>> =
      createFlow(__db, false, arrayOf("sessions")) { _connection -> readSummaries(_connection) }

  /**
   * The limit is bound as a Long. With limit 5, the five sessions with the latest completedAt come
   * back, and in SQLite a negative LIMIT means no limit at all.
   */
  public override fun getRecentCompletedSessionsFlow(limit: Int): Flow<List<SessionEntity>> {
    val _sql: String = "SELECT * FROM sessions WHERE status = 'COMPLETED' ORDER BY completedAt DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("sessions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        readSessionRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits a fresh count after each change to sessions; readCounts supplies the number.
   */
  public override fun getCompletedSessionsCount(): Flow<Int> =
      createFlow(__db, false, arrayOf("sessions")) { _connection -> readCounts(_connection) }

  public override fun getAllSessionsFlow(): Flow<List<SessionEntity>> =
      createFlow(__db, false, arrayOf("sessions")) { _connection -> readSessions(_connection) }

  /**
   * Ordered by startedAt descending, so the most recently started session comes first.
   */
  public override suspend fun getAllSessionsDirect(): List<SessionEntity> =
      performSuspending(__db, true, false) { _connection -> readRecent(_connection) }

  public override suspend fun getAllAttemptsDirect(): List<QuestionAttemptEntity> =
      performSuspending(__db, true, false) { _connection -> readProgress(_connection) }

  /**
   * questionOrder ascending gives the order in which the session presents its questions.
   */
  public override suspend fun getSessionQuestions(sessionId: Long): List<SessionQuestionEntity> {
    val _sql: String = "SELECT * FROM session_questions WHERE sessionId = ? ORDER BY questionOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        readSessionQuestions(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches only session_questions, so status or total changes in sessions do not re-run this
   * query.
   */
  public override fun getSessionQuestionsFlow(sessionId: Long): Flow<List<SessionQuestionEntity>> {
    val _sql: String = "SELECT * FROM session_questions WHERE sessionId = ? ORDER BY questionOrder ASC"
    return createFlow(__db, false, arrayOf("session_questions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        readSessionQuestions(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LIMIT 1 with firstOrNull yields at most one row, or null when the question is not part of the
   * session.
   */
  public override suspend fun getSessionQuestion(sessionId: Long, questionId: String): SessionQuestionEntity? {
    val _sql: String = "SELECT * FROM session_questions WHERE sessionId = ? AND questionId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        _stmt.bindText(2, questionId)
        readSessionQuestions(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets status COMPLETED together with the final totals in one statement. accuracy is stored
   * exactly as passed; nothing here derives it from correct and answered.
   */
  public override suspend fun completeSession(
    sessionId: Long,
    completedAt: Long,
    answered: Int,
    correct: Int,
    incorrect: Int,
    unanswered: Int,
    accuracy: Int,
    timeUsed: Long,
  ) {
    // The eight placeholders are bound in order 1 to 8, with sessionId last because it belongs to
    // the WHERE clause.
    val _sql: String = "UPDATE sessions SET status = 'COMPLETED', completedAt = ?, answeredQuestions = ?, correctAnswers = ?, incorrectAnswers = ?, unansweredQuestions = ?, accuracy = ?, timeUsedSeconds = ? WHERE sessionId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, completedAt)
        _stmt.bindLong(2, answered.toLong())
        _stmt.bindLong(3, correct.toLong())
        _stmt.bindLong(4, incorrect.toLong())
        _stmt.bindLong(5, unanswered.toLong())
        _stmt.bindLong(6, accuracy.toLong())
        _stmt.bindLong(7, timeUsed)
        _stmt.bindLong(8, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites the totals with absolute values, unlike updateSessionStatsByDelta, and leaves
   * status and completedAt unchanged.
   */
  public override suspend fun updateSessionStats(
    sessionId: Long,
    answered: Int,
    correct: Int,
    incorrect: Int,
    unanswered: Int,
    accuracy: Int,
    timeUsed: Long,
    updatedAt: Long,
  ) {
    val _sql: String = "UPDATE sessions SET answeredQuestions = ?, correctAnswers = ?, incorrectAnswers = ?, unansweredQuestions = ?, accuracy = ?, timeUsedSeconds = ?, updatedAt = ? WHERE sessionId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, answered.toLong())
        _stmt.bindLong(2, correct.toLong())
        _stmt.bindLong(3, incorrect.toLong())
        _stmt.bindLong(4, unanswered.toLong())
        _stmt.bindLong(5, accuracy.toLong())
        _stmt.bindLong(6, timeUsed)
        _stmt.bindLong(7, updatedAt)
        _stmt.bindLong(8, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds the deltas inside SQLite rather than reading and rewriting the totals in Kotlin. For
   * example, answeredQuestions 4 with answeredDelta 1 becomes 5, and a negative delta subtracts.
   */
  public override suspend fun updateSessionStatsByDelta(
    sessionId: Long,
    answeredDelta: Int,
    correctDelta: Int,
    incorrectDelta: Int,
    timeUsed: Long,
    updatedAt: Long,
  ) {
    // unansweredQuestions and accuracy are not touched here, so callers that rely on them must set
    // them through updateSessionStats or completeSession.
    val _sql: String = "UPDATE sessions SET answeredQuestions = answeredQuestions + ?, correctAnswers = correctAnswers + ?, incorrectAnswers = incorrectAnswers + ?, timeUsedSeconds = timeUsedSeconds + ?, updatedAt = ? WHERE sessionId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, answeredDelta.toLong())
        _stmt.bindLong(2, correctDelta.toLong())
        _stmt.bindLong(3, incorrectDelta.toLong())
        _stmt.bindLong(4, timeUsed)
        _stmt.bindLong(5, updatedAt)
        _stmt.bindLong(6, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The arguments are reordered to match runStatement, which takes the index, the time, the key
   * and then the connection.
   */
  public override suspend fun updateCurrentIndex(sessionId: Long, currentIndex: Int, updatedAt: Long) {
    performSuspending(__db, false, true) { _connection ->
      runStatement(currentIndex, updatedAt, sessionId, _connection)
    }
  }

  /**
   * Writes the literal EXPIRED through setStatus; no check is made on the session's current
   * status.
   */
  public override suspend fun markSessionExpired(sessionId: Long, updatedAt: Long) {
    setStatus("EXPIRED", sessionId, updatedAt)
  }

  public override suspend fun abandonSession(sessionId: Long, updatedAt: Long) {
    setStatus("ABANDONED", sessionId, updatedAt)
  }

  /**
   * The only path from these two instance methods to updateStatus, run as one writable
   * transaction.
   */
  private suspend fun setStatus(status: String, sessionId: Long, updatedAt: Long) {
    return performSuspending(__db, false, true) { _connection ->
      updateStatus(_connection, status, updatedAt, sessionId)
    }
  }

  /**
   * Deletes only the sessions row; nothing in this method touches session_questions or
   * question_attempts.
   */
  public override suspend fun deleteSession(sessionId: Long) {
    val _sql: String = "DELETE FROM sessions WHERE sessionId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * readStats returns the number of deleted rows, but the lambda's result is coerced to Unit, so
   * the count is dropped.
   */
  public override suspend fun deleteAllSessions(): Unit =
      performSuspending(__db, false, true) { _connection -> readStats(_connection) }

  public override suspend fun deleteAllSessionQuestions(): Unit =
      performSuspending(__db, false, true) { _connection -> readQuestions(_connection) }

  /**
   * Static blocks that run on a connection the caller passes in; the caller owns that connection
   * and any transaction around it.
   */
  public companion object {

    /** The write block of insertSessionQuestions, run on the given connection. */
    @JvmStatic
    public fun insertAllQuestions(dao: SessionDao_Impl, sessionQuestions: List<SessionQuestionEntity>, connection: androidx.sqlite.SQLiteConnection): Any {
      // The companion can read the instance's private adapter, so the batch goes through the same
      // adapter as insertSessionQuestions.
      dao.__insertAdapterOfSessionQuestionEntity.insert(connection, sessionQuestions)
      return Unit
    }

    /** The write block of insertOrUpdateSessionQuestion, run on the given connection. */
    @JvmStatic
    public fun insertQuestion(dao: SessionDao_Impl, sessionQuestion: SessionQuestionEntity, connection: androidx.sqlite.SQLiteConnection): Any {
      dao.__insertAdapterOfSessionQuestionEntity.insert(connection, sessionQuestion)
      return Unit
    }
    /**
     * Empty because every column maps straight to a Long, Int, Boolean or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // The bodies of the nine queries that take no argument, each run on a connection; the names
    // are the ones the function objects in unnamed call them by.

    /** getAllSessionsFlow: every session. */
    @JvmStatic
    public fun readSessions(connection: SQLiteConnection): List<SessionEntity> =
        querySessions(connection, "SELECT * FROM sessions")

    /** getActiveSession: one session still INCOMPLETE, or null. */
    @JvmStatic
    public fun readSession(connection: SQLiteConnection): SessionEntity? =
        querySessions(connection, "SELECT * FROM sessions WHERE status = 'INCOMPLETE' LIMIT 1").firstOrNull()

    /** getActiveSessionFlow: the same row, for the observed query. */
    @JvmStatic
    public fun readActive(connection: SQLiteConnection): SessionEntity? =
        querySessions(connection, "SELECT * FROM sessions WHERE status = 'INCOMPLETE' LIMIT 1").firstOrNull()

    /** getCompletedSessionsFlow: completed sessions, newest completion first. */
    @JvmStatic
    public fun readSummaries(connection: SQLiteConnection): List<SessionEntity> =
        querySessions(connection, "SELECT * FROM sessions WHERE status = 'COMPLETED' ORDER BY completedAt DESC")

    /** getAllSessionsDirect: every session, newest start first. */
    @JvmStatic
    public fun readRecent(connection: SQLiteConnection): List<SessionEntity> =
        querySessions(connection, "SELECT * FROM sessions ORDER BY startedAt DESC")

    /** getCompletedSessionsCount: how many sessions are COMPLETED. */
    @JvmStatic
    public fun readCounts(connection: SQLiteConnection): Int {
      // The count is read as a Long and narrowed with toInt.
      val _stmt: SQLiteStatement = connection.prepare("SELECT COUNT(*) FROM sessions WHERE status = 'COMPLETED'")
      try {
        // COUNT(*) always yields one row.
        return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }

    /** getAllAttemptsDirect: every recorded attempt. */
    @JvmStatic
    public fun readProgress(connection: SQLiteConnection): List<QuestionAttemptEntity> {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM question_attempts")
      // Rows are returned in whatever order SQLite reads them, since the query has no ORDER BY.
      try {
        return readAttempts(_stmt)
      } finally {
        _stmt.close()
      }
    }

    /** deleteAllSessionQuestions; returns how many rows were deleted. */
    @JvmStatic
    public fun readQuestions(connection: SQLiteConnection): Int {
      execute(connection, "DELETE FROM session_questions")
      // getTotalChangedRows reads the change count of the last statement on this connection, so it
      // must run right after the DELETE with nothing in between.
      return getTotalChangedRows(connection)
    }

    /** deleteAllSessions; returns how many rows were deleted. */
    @JvmStatic
    public fun readStats(connection: SQLiteConnection): Int {
      execute(connection, "DELETE FROM sessions")
      // Same rule as readQuestions: the count must be read before any other statement runs on the
      // connection.
      return getTotalChangedRows(connection)
    }

    // The write blocks of markSessionExpired (readRange) and abandonSession (loadRange), in the
    // order the DAO declares them, as SessionDaoLookup calls them: the times and the session key
    // in the order the statement binds them.

    /** markSessionExpired: marks the session EXPIRED at [updatedAt]. */
    @JvmStatic
    public fun readRange(updatedAt: Long, sessionId: Long, connection: SQLiteConnection): Any {
      // updateStatus binds the status text, then updatedAt, then sessionId.
      updateStatus(connection, "EXPIRED", updatedAt, sessionId)
      return Unit
    }

    /** abandonSession: marks the session ABANDONED at [updatedAt]. */
    @JvmStatic
    public fun loadRange(updatedAt: Long, sessionId: Long, connection: SQLiteConnection): Any {
      updateStatus(connection, "ABANDONED", updatedAt, sessionId)
      return Unit
    }

    /**
     * updateCurrentIndex's write block, which SessionQueryCallback calls too: the index, the time and
     * the session key in the order the statement binds them.
     */
    @JvmStatic
    public fun runStatement(currentIndex: Int, updatedAt: Long, sessionId: Long, connection: SQLiteConnection): Any {
      // Binds currentIndex widened to Long, then updatedAt, then sessionId, in placeholder order.
      // A sessionId with no row updates nothing and raises no error.
      val _stmt: SQLiteStatement = connection.prepare("UPDATE sessions SET currentIndex = ?, updatedAt = ? WHERE sessionId = ?")
      try {
        _stmt.bindLong(1, currentIndex.toLong())
        _stmt.bindLong(2, updatedAt)
        _stmt.bindLong(3, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return Unit
    }

    /**
     * Any status string is written as given. The reads match only the exact texts INCOMPLETE and
     * COMPLETED, so a different spelling drops a session from those queries.
     */
    private fun updateStatus(connection: SQLiteConnection, status: String, updatedAt: Long, sessionId: Long) {
      val _stmt: SQLiteStatement = connection.prepare("UPDATE sessions SET status = ?, updatedAt = ? WHERE sessionId = ?")
      try {
        _stmt.bindText(1, status)
        _stmt.bindLong(2, updatedAt)
        _stmt.bindLong(3, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Prepares, maps and closes; the finally block closes the statement even when a column lookup
     * throws.
     */
    private fun querySessions(connection: SQLiteConnection, _sql: String): List<SessionEntity> {
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        return readSessionRows(_stmt)
      } finally {
        _stmt.close()
      }
    }

    /**
     * Steps once, which is enough for a statement that returns no rows.
     */
    private fun execute(connection: SQLiteConnection, _sql: String) {
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads every row of a `SELECT *` over sessions, looking columns up by name.
     */
    internal fun readSessionRows(_stmt: SQLiteStatement): List<SessionEntity> {
      // getColumnIndexOrThrow fails fast when any of these 21 columns is missing. Looking columns
      // up by name keeps the mapping right whatever column order SELECT * returns.
      val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
      val _columnIndexOfQbankTitle: Int = getColumnIndexOrThrow(_stmt, "qbankTitle")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
      val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "totalQuestions")
      val _columnIndexOfAnsweredQuestions: Int = getColumnIndexOrThrow(_stmt, "answeredQuestions")
      val _columnIndexOfCorrectAnswers: Int = getColumnIndexOrThrow(_stmt, "correctAnswers")
      val _columnIndexOfIncorrectAnswers: Int = getColumnIndexOrThrow(_stmt, "incorrectAnswers")
      val _columnIndexOfUnansweredQuestions: Int = getColumnIndexOrThrow(_stmt, "unansweredQuestions")
      val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
      val _columnIndexOfTimeUsedSeconds: Int = getColumnIndexOrThrow(_stmt, "timeUsedSeconds")
      val _columnIndexOfTimeLimitSeconds: Int = getColumnIndexOrThrow(_stmt, "timeLimitSeconds")
      val _columnIndexOfDeadlineTimestamp: Int = getColumnIndexOrThrow(_stmt, "deadlineTimestamp")
      val _columnIndexOfCurrentIndex: Int = getColumnIndexOrThrow(_stmt, "currentIndex")
      val _columnIndexOfFilterSummary: Int = getColumnIndexOrThrow(_stmt, "filterSummary")
      val _columnIndexOfIsRandomized: Int = getColumnIndexOrThrow(_stmt, "isRandomized")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _result: MutableList<SessionEntity> = mutableListOf()
      while (_stmt.step()) {
        // qbankId, qbankTitle, completedAt, timeLimitSeconds and deadlineTimestamp are checked
        // with isNull before reading, so NULL becomes Kotlin null rather than 0 or an empty
        // string. isRandomized is decoded as nonzero, so 1 becomes true and 0 becomes false.
        _result.add(SessionEntity(
            _stmt.getLong(_columnIndexOfSessionId),
            _stmt.getText(_columnIndexOfType),
            if (_stmt.isNull(_columnIndexOfQbankId)) null else _stmt.getText(_columnIndexOfQbankId),
            if (_stmt.isNull(_columnIndexOfQbankTitle)) null else _stmt.getText(_columnIndexOfQbankTitle),
            _stmt.getText(_columnIndexOfTitle),
            _stmt.getLong(_columnIndexOfStartedAt),
            _stmt.getLong(_columnIndexOfUpdatedAt),
            if (_stmt.isNull(_columnIndexOfCompletedAt)) null else _stmt.getLong(_columnIndexOfCompletedAt),
            _stmt.getLong(_columnIndexOfTotalQuestions).toInt(),
            _stmt.getLong(_columnIndexOfAnsweredQuestions).toInt(),
            _stmt.getLong(_columnIndexOfCorrectAnswers).toInt(),
            _stmt.getLong(_columnIndexOfIncorrectAnswers).toInt(),
            _stmt.getLong(_columnIndexOfUnansweredQuestions).toInt(),
            _stmt.getLong(_columnIndexOfAccuracy).toInt(),
            _stmt.getLong(_columnIndexOfTimeUsedSeconds).toInt(),
            if (_stmt.isNull(_columnIndexOfTimeLimitSeconds)) null else _stmt.getLong(_columnIndexOfTimeLimitSeconds),
            if (_stmt.isNull(_columnIndexOfDeadlineTimestamp)) null else _stmt.getLong(_columnIndexOfDeadlineTimestamp),
            _stmt.getLong(_columnIndexOfCurrentIndex).toInt(),
            _stmt.getText(_columnIndexOfFilterSummary),
            _stmt.getLong(_columnIndexOfIsRandomized).toInt() != 0,
            _stmt.getText(_columnIndexOfStatus)))
      }
      return _result
    }

    /**
     * Reads every row of a `SELECT *` over session_questions. isCorrect stays null for a
     * question not yet graded.
     */
    internal fun readSessionQuestions(_stmt: SQLiteStatement): List<SessionQuestionEntity> {
      // Same name-based lookup as readSessionRows, for the nine session_questions columns.
      val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
      val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
      val _columnIndexOfQuestionOrder: Int = getColumnIndexOrThrow(_stmt, "questionOrder")
      val _columnIndexOfSelectedOptionId: Int = getColumnIndexOrThrow(_stmt, "selectedOptionId")
      val _columnIndexOfIsSubmitted: Int = getColumnIndexOrThrow(_stmt, "isSubmitted")
      val _columnIndexOfIsCorrect: Int = getColumnIndexOrThrow(_stmt, "isCorrect")
      val _columnIndexOfIsMarked: Int = getColumnIndexOrThrow(_stmt, "isMarked")
      val _columnIndexOfStruckOptionIdsJson: Int = getColumnIndexOrThrow(_stmt, "struckOptionIdsJson")
      val _columnIndexOfTimeSpentSeconds: Int = getColumnIndexOrThrow(_stmt, "timeSpentSeconds")
      val _result: MutableList<SessionQuestionEntity> = mutableListOf()
      while (_stmt.step()) {
        // isSubmitted and isMarked become true for any nonzero value. isCorrect is three-state:
        // NULL becomes null, 0 becomes false and 1 becomes true. selectedOptionId stays null when
        // no option was chosen.
        _result.add(SessionQuestionEntity(
            _stmt.getLong(_columnIndexOfSessionId),
            _stmt.getText(_columnIndexOfQuestionId),
            _stmt.getLong(_columnIndexOfQuestionOrder).toInt(),
            if (_stmt.isNull(_columnIndexOfSelectedOptionId)) null else _stmt.getText(_columnIndexOfSelectedOptionId),
            _stmt.getLong(_columnIndexOfIsSubmitted).toInt() != 0,
            if (_stmt.isNull(_columnIndexOfIsCorrect)) null else _stmt.getLong(_columnIndexOfIsCorrect).toInt() != 0,
            _stmt.getLong(_columnIndexOfIsMarked).toInt() != 0,
            _stmt.getText(_columnIndexOfStruckOptionIdsJson),
            _stmt.getLong(_columnIndexOfTimeSpentSeconds).toInt()))
      }
      return _result
    }

    /**
     * Reads every row of a `SELECT *` over question_attempts.
     */
    internal fun readAttempts(_stmt: SQLiteStatement): List<QuestionAttemptEntity> {
      // Same name-based lookup for the seven question_attempts columns.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
      val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
      val _columnIndexOfSelectedAnswer: Int = getColumnIndexOrThrow(_stmt, "selectedAnswer")
      val _columnIndexOfCorrect: Int = getColumnIndexOrThrow(_stmt, "correct")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfTimeSpentSeconds: Int = getColumnIndexOrThrow(_stmt, "timeSpentSeconds")
      val _result: MutableList<QuestionAttemptEntity> = mutableListOf()
      while (_stmt.step()) {
        // correct is decoded as nonzero, and selectedAnswer is null when the column is NULL.
        // timeSpentSeconds stays a Long here, whereas readSessionQuestions narrows the same-named
        // column to Int.
        _result.add(QuestionAttemptEntity(
            _stmt.getLong(_columnIndexOfId),
            _stmt.getText(_columnIndexOfQuestionId),
            _stmt.getLong(_columnIndexOfSessionId),
            if (_stmt.isNull(_columnIndexOfSelectedAnswer)) null else _stmt.getText(_columnIndexOfSelectedAnswer),
            _stmt.getLong(_columnIndexOfCorrect).toInt() != 0,
            _stmt.getLong(_columnIndexOfTimestamp),
            _stmt.getLong(_columnIndexOfTimeSpentSeconds)))
      }
      return _result
    }
  }
}
