/*
 * Reads and writes a learner's per-question state and attempt history in SQLite through Room's
 * connection helpers. One-shot reads call performSuspending with a read-only connection and no
 * transaction, writes use a writable connection inside a transaction, and observing queries build
 * a Flow with createFlow that re-runs the statement whenever one of the listed tables changes. Row
 * mapping is shared: readStates turns state rows into entities, queryIds collects single id
 * columns, observeCount reads one COUNT value, and attempt rows go through
 * SessionDao_Impl.readAttempts. Every statement prepared here is closed in a finally block,
 * including when binding or stepping throws.
 */
package com.example.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.example.data.local.entity.QuestionAttemptEntity
import com.example.data.local.entity.SubjectStats
import com.example.data.local.entity.TopicStats
import com.example.data.local.entity.UserQuestionStateEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room-style implementation of UserQuestionStateDao over the user_question_states and
 * question_attempts tables. The statements name the columns as the schema in AppDatabase_Impl
 * creates them: the mark flag is `marked`, the last answer time `lastAttemptedAt`, and an
 * attempt's result and time are `correct` and `timestamp`.
 */
public class UserQuestionStateDao_Impl(
  __db: RoomDatabase,
) : UserQuestionStateDao {
  /**
   * Database every read, write and flow in this class runs against; also passed to createFlow so
   * the flows can track changes to the named tables.
   */
  private val __db: RoomDatabase

  /**
   * Writes state entities for upsertState and insertInitialStates, and for the companion's
   * upsertStateBody and insertAllStatesBody.
   */
  private val __insertAdapterOfUserQuestionStateEntity: UserQuestionStateInsertAdapter

  /**
   * Writes attempt rows and hands back the row id SQLite assigns, used by insertAttempt and
   * insertAttemptBody.
   */
  private val __insertAdapterOfQuestionAttemptEntity: QuestionAttemptInsertAdapter

  /**
   * The adapters are built once per DAO and reused for every insert.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserQuestionStateEntity = UserQuestionStateInsertAdapter()
    this.__insertAdapterOfQuestionAttemptEntity = QuestionAttemptInsertAdapter()
  }

  /**
   * Runs on a writable connection inside a transaction, so a failed insert leaves the table as it
   * was.
   */
  public override suspend fun upsertState(state: UserQuestionStateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserQuestionStateEntity.insert(_connection, state)
  }

  /**
   * The whole list is written in one transaction, so a failure part way through keeps none of the
   * rows.
   */
  public override suspend fun insertInitialStates(states: List<UserQuestionStateEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserQuestionStateEntity.insert(_connection, states)
  }

  /**
   * Returns the row id SQLite gave the new attempt row.
   */
  public override suspend fun insertAttempt(attempt: QuestionAttemptEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfQuestionAttemptEntity.insertAndReturnId(_connection, attempt)
    _result
  }

  public override suspend fun recordAttemptAndUpdateState(
    questionId: String,
    sessionId: Long,
    selectedOption: String,
    isCorrect: Boolean,
    isMarked: Boolean,
    timeSpentSeconds: Int,
  ): Unit = performInTransactionSuspending(__db) {
    // The interface's own body runs inside one transaction, so all of its database steps commit
    // together or none do.
    super.recordAttemptAndUpdateState(questionId, sessionId, selectedOption, isCorrect, isMarked, timeSpentSeconds)
  }

  public override suspend fun toggleOrSetMarked(questionId: String, isMarked: Boolean): Unit = performInTransactionSuspending(__db) {
    // Same wrapping as recordAttemptAndUpdateState: whatever the interface body reads and writes
    // for this question happens in one transaction.
    super.toggleOrSetMarked(questionId, isMarked)
  }

  /**
   * Returns how many rows changed: 0 when no state row has this questionId, so a caller can tell a
   * missing row from a successful update.
   */
  public override suspend fun updateMarked(questionId: String, isMarked: Boolean): Int {
    val _sql: String = "UPDATE user_question_states SET marked = ? WHERE questionId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The flag is stored as an integer, so true is written as 1 and false as 0, matching the
        // `marked = 1` filters used by the queries below.
        _stmt.bindLong(1, if (isMarked) 1L else 0L)
        _stmt.bindText(2, questionId)
        _stmt.step()
        // Counts rows changed by the statement just stepped on this connection.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getStateByQuestionId(questionId: String): UserQuestionStateEntity? {
    val _sql: String = "SELECT * FROM user_question_states WHERE questionId = ? LIMIT 1"
    // Read-only connection with no transaction; returns null when no row matches.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, questionId)
        readStates(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the current row, or null while none exists, and re-queries after any change to
   * user_question_states, even a change to a different question, so equal values can be emitted
   * again.
   */
  public override fun getStateByQuestionIdFlow(questionId: String): Flow<UserQuestionStateEntity?> {
    val _sql: String = "SELECT * FROM user_question_states WHERE questionId = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("user_question_states")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, questionId)
        readStates(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits whole state rows of marked questions. In SQLite, NULLs sort last under DESC, so marked
   * questions never attempted come after all attempted ones.
   */
  public override fun getMarkedQuestionIdsFlow(): Flow<List<UserQuestionStateEntity>> =
      observeStates("SELECT * FROM user_question_states WHERE marked = 1 ORDER BY lastAttemptedAt DESC")

  /**
   * A row whose lastCorrect is NULL fails `lastCorrect = 0`, so only questions whose latest
   * recorded answer was wrong are emitted, most recent first.
   */
  public override fun getIncorrectQuestionIdsFlow(): Flow<List<UserQuestionStateEntity>> =
      observeStates("SELECT * FROM user_question_states WHERE lastCorrect = 0 AND answered = 1 ORDER BY lastAttemptedAt DESC")

  public override fun getAllStatesFlow(): Flow<List<UserQuestionStateEntity>> =
      observeStates("SELECT * FROM user_question_states")

  /**
   * Shared by the three list flows above; each emission re-runs the given query in full after
   * user_question_states changes.
   */
  private fun observeStates(_sql: String): Flow<List<UserQuestionStateEntity>> =
      createFlow(__db, false, arrayOf("user_question_states")) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          readStates(_stmt)
        } finally {
          _stmt.close()
        }
      }

  /**
   * One-shot snapshot of every state row, in no specified order.
   */
  public override suspend fun getAllStatesDirect(): List<UserQuestionStateEntity> {
    val _sql: String = "SELECT * FROM user_question_states"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readStates(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAnsweredQuestionIds(): List<String> =
      queryIds("SELECT questionId FROM user_question_states WHERE answered = 1")

  public override suspend fun getMarkedQuestionIds(): List<String> =
      queryIds("SELECT questionId FROM user_question_states WHERE marked = 1")

  public override suspend fun getIncorrectQuestionIds(): List<String> =
      queryIds("SELECT questionId FROM user_question_states WHERE lastCorrect = 0 AND answered = 1")

  /**
   * Reads the attempt history rather than current state, so a question counts once if any attempt
   * was wrong, even if later answered correctly; DISTINCT folds repeated wrong attempts, e.g.
   * three wrong attempts on one question give one id.
   */
  public override suspend fun getEverIncorrectQuestionIds(): List<String> =
      queryIds("SELECT DISTINCT questionId FROM question_attempts WHERE correct = 0")

  /**
   * Filters on current state, so a question later answered correctly no longer appears here.
   */
  public override suspend fun getStillIncorrectQuestionIds(): List<String> =
      queryIds("SELECT DISTINCT questionId FROM user_question_states WHERE answered = 1 AND lastCorrect = 0")

  /**
   * Runs a query whose single column is a question id and returns the ids in row order.
   */
  private suspend fun queryIds(_sql: String): List<String> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        _result.add(_stmt.getText(0))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Newest attempt first, as ordered by timestamp descending.
   */
  public override suspend fun getAttemptsForQuestion(questionId: String): List<QuestionAttemptEntity> {
    val _sql: String = "SELECT * FROM question_attempts WHERE questionId = ? ORDER BY timestamp DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, questionId)
        SessionDao_Impl.readAttempts(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAttemptsForSession(sessionId: Long): List<QuestionAttemptEntity> {
    // No ORDER BY, so the order of attempts within a session is whatever SQLite returns.
    val _sql: String = "SELECT * FROM question_attempts WHERE sessionId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        SessionDao_Impl.readAttempts(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the full attempt table, unordered.
   */
  public override suspend fun getAllAttemptsDirect(): List<QuestionAttemptEntity> {
    val _sql: String = "SELECT * FROM question_attempts"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        SessionDao_Impl.readAttempts(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTotalAttempts(): Flow<Int> =
      observeCount("question_attempts", "SELECT COUNT(*) FROM question_attempts")

  public override fun getTotalCorrectAttempts(): Flow<Int> =
      observeCount("question_attempts", "SELECT COUNT(*) FROM question_attempts WHERE correct = 1")

  /**
   * Counts state rows with answered = 1, which can differ from getTotalAttempts because repeated
   * attempts on one question add attempt rows but not state rows.
   */
  public override fun getTotalAnsweredCount(): Flow<Int> =
      observeCount("user_question_states", "SELECT COUNT(*) FROM user_question_states WHERE answered = 1")

  public override fun getMarkedQuestionCount(): Flow<Int> =
      observeCount("user_question_states", "SELECT COUNT(*) FROM user_question_states WHERE marked = 1")

  public override fun getIncorrectQuestionCount(): Flow<Int> =
      observeCount("user_question_states", "SELECT COUNT(*) FROM user_question_states WHERE lastCorrect = 0 AND answered = 1")

  /**
   * Emits the single COUNT(*) value of the query, again whenever the table changes.
   */
  private fun observeCount(table: String, _sql: String): Flow<Int> =
      createFlow(__db, false, arrayOf(table)) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // COUNT(*) yields one row even on an empty table, so an empty table emits 0; the 0
          // fallback covers a statement that returns no row. Counts above Int range would be
          // truncated by toInt.
          if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        } finally {
          _stmt.close()
        }
      }

  /**
   * Removes every attempt row; user_question_states is left untouched, so per-question counters
   * keep their values unless deleteAllUserQuestionStates is also called.
   */
  public override suspend fun deleteAllQuestionAttempts() {
    execute("DELETE FROM question_attempts")
  }

  public override suspend fun deleteAllUserQuestionStates() {
    execute("DELETE FROM user_question_states")
  }

  /**
   * Runs a single statement with no bindings on a writable connection inside its own transaction.
   */
  private suspend fun execute(_sql: String) {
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
   * The INNER JOIN to questions drops topics with no questions, and the LEFT JOIN keeps questions
   * with no state row, counting them in totalQuestions but adding 0 to both sums. Example: a topic
   * with 3 questions, two with state rows (one answered right, one answered wrong), gives
   * totalQuestions 3, answeredCount 2, correctCount 1.
   */
  public override fun getTopicStats(subjectId: String): Flow<List<TopicStats>> {
    val _sql: String = """
        SELECT t.id as topicId, t.name as topicName, s.name as subjectName,
               COUNT(q.id) as totalQuestions,
               SUM(CASE WHEN s_state.answered = 1 THEN 1 ELSE 0 END) as answeredCount,
               SUM(CASE WHEN s_state.lastCorrect = 1 THEN 1 ELSE 0 END) as correctCount
        FROM topics t
        INNER JOIN subjects s ON t.subjectId = s.id
        INNER JOIN questions q ON q.topicId = t.id
        LEFT JOIN user_question_states s_state ON q.id = s_state.questionId
        WHERE t.subjectId = ?
        GROUP BY t.id
    """
    // Lists every table the query joins, so adding a question, renaming a topic or answering one
    // re-emits the stats.
    return createFlow(__db, false, arrayOf("topics", "subjects", "questions", "user_question_states")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, subjectId)
        // Indices are looked up by alias once before the loop; a missing alias throws instead of
        // reading a wrong column.
        val _columnIndexOfTopicId: Int = getColumnIndexOrThrow(_stmt, "topicId")
        val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "totalQuestions")
        val _columnIndexOfAnsweredCount: Int = getColumnIndexOrThrow(_stmt, "answeredCount")
        val _columnIndexOfCorrectCount: Int = getColumnIndexOrThrow(_stmt, "correctCount")
        val _result: MutableList<TopicStats> = mutableListOf()
        while (_stmt.step()) {
          _result.add(TopicStats(
              _stmt.getText(_columnIndexOfTopicId),
              _stmt.getLong(_columnIndexOfTotalQuestions).toInt(),
              if (_stmt.isNull(_columnIndexOfAnsweredCount)) null else _stmt.getLong(_columnIndexOfAnsweredCount).toInt(),
              if (_stmt.isNull(_columnIndexOfCorrectCount)) null else _stmt.getLong(_columnIndexOfCorrectCount).toInt()))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same counting as getTopicStats but grouped per subject through q.subjectId, without going
   * through topics; subjects with no questions produce no row.
   */
  public override fun getSubjectStats(): Flow<List<SubjectStats>> {
    val _sql: String = """
        SELECT s.id as subjectId, s.name as subjectName,
               COUNT(q.id) as totalQuestions,
               SUM(CASE WHEN s_state.answered = 1 THEN 1 ELSE 0 END) as answeredCount,
               SUM(CASE WHEN s_state.lastCorrect = 1 THEN 1 ELSE 0 END) as correctCount
        FROM subjects s
        INNER JOIN questions q ON q.subjectId = s.id
        LEFT JOIN user_question_states s_state ON q.id = s_state.questionId
        GROUP BY s.id
    """
    return createFlow(__db, false, arrayOf("subjects", "questions", "user_question_states")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "totalQuestions")
        val _columnIndexOfAnsweredCount: Int = getColumnIndexOrThrow(_stmt, "answeredCount")
        val _columnIndexOfCorrectCount: Int = getColumnIndexOrThrow(_stmt, "correctCount")
        val _result: MutableList<SubjectStats> = mutableListOf()
        while (_stmt.step()) {
          _result.add(SubjectStats(
              _stmt.getText(_columnIndexOfSubjectId),
              _stmt.getLong(_columnIndexOfTotalQuestions).toInt(),
              if (_stmt.isNull(_columnIndexOfAnsweredCount)) null else _stmt.getLong(_columnIndexOfAnsweredCount).toInt(),
              if (_stmt.isNull(_columnIndexOfCorrectCount)) null else _stmt.getLong(_columnIndexOfCorrectCount).toInt()))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every row of a `SELECT *` over user_question_states. lastCorrect stays null for a
   * question never answered.
   */
  private fun readStates(_stmt: SQLiteStatement): List<UserQuestionStateEntity> {
    val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
    val _columnIndexOfAnswered: Int = getColumnIndexOrThrow(_stmt, "answered")
    val _columnIndexOfLastAnswer: Int = getColumnIndexOrThrow(_stmt, "lastAnswer")
    val _columnIndexOfLastCorrect: Int = getColumnIndexOrThrow(_stmt, "lastCorrect")
    val _columnIndexOfAttemptCount: Int = getColumnIndexOrThrow(_stmt, "attemptCount")
    val _columnIndexOfCorrectCount: Int = getColumnIndexOrThrow(_stmt, "correctCount")
    val _columnIndexOfIncorrectCount: Int = getColumnIndexOrThrow(_stmt, "incorrectCount")
    val _columnIndexOfMarked: Int = getColumnIndexOrThrow(_stmt, "marked")
    val _columnIndexOfLastAttemptedAt: Int = getColumnIndexOrThrow(_stmt, "lastAttemptedAt")
    val _result: MutableList<UserQuestionStateEntity> = mutableListOf()
    // Integer flags become booleans by testing for non-zero, so any value other than 0 reads as
    // true.
    while (_stmt.step()) {
      _result.add(UserQuestionStateEntity(
          _stmt.getText(_columnIndexOfQuestionId),
          _stmt.getLong(_columnIndexOfAnswered).toInt() != 0,
          if (_stmt.isNull(_columnIndexOfLastAnswer)) null else _stmt.getText(_columnIndexOfLastAnswer),
          if (_stmt.isNull(_columnIndexOfLastCorrect)) null else _stmt.getLong(_columnIndexOfLastCorrect).toInt() != 0,
          _stmt.getLong(_columnIndexOfAttemptCount).toInt(),
          _stmt.getLong(_columnIndexOfCorrectCount).toInt(),
          _stmt.getLong(_columnIndexOfIncorrectCount).toInt(),
          _stmt.getLong(_columnIndexOfMarked).toInt() != 0,
          if (_stmt.isNull(_columnIndexOfLastAttemptedAt)) null else _stmt.getLong(_columnIndexOfLastAttemptedAt)))
    }
    return _result
  }

  public companion object {

    /** The write block of insertAttempt, run on the given connection; returns the new row id. */
    @JvmStatic
    public fun insertAttemptBody(dao: UserQuestionStateDao_Impl, attempt: QuestionAttemptEntity, connection: androidx.sqlite.SQLiteConnection): Long =
      dao.__insertAdapterOfQuestionAttemptEntity.insertAndReturnId(connection, attempt)

    /** The write block of insertInitialStates, run on the given connection. */
    @JvmStatic
    public fun insertAllStatesBody(dao: UserQuestionStateDao_Impl, states: List<UserQuestionStateEntity>, connection: androidx.sqlite.SQLiteConnection): Any {
      // Inserts on the caller's connection and opens no transaction of its own; the caller chooses
      // whether one is in effect.
      dao.__insertAdapterOfUserQuestionStateEntity.insert(connection, states)
      return Unit
    }

    /** The write block of upsertState, run on the given connection. */
    @JvmStatic
    public fun upsertStateBody(dao: UserQuestionStateDao_Impl, state: UserQuestionStateEntity, connection: androidx.sqlite.SQLiteConnection): Any {
      // Like insertAllStatesBody, writes on the given connection without opening a transaction,
      // returning Unit as the block result.
      dao.__insertAdapterOfUserQuestionStateEntity.insert(connection, state)
      return Unit
    }
    /**
     * No type converters are needed, since every column maps to text, an integer or a boolean
     * stored as an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
