/*
 * Maps TestSessionEntity objects to and from rows of the SQLite table user_test_sessions. Writes
 * go through one insert adapter built in init, which binds the entity's 24 properties to the 24
 * placeholders of an INSERT OR REPLACE. Reads prepare a statement, look up column indexes by name,
 * step through the rows and rebuild entities field by field. Each instance method hands its SQL
 * work as a block, together with __db, to DbUtil.performSuspending or FlowUtil.createFlow, and the
 * block gets the connection and closes its statement in finally. Sync bookkeeping rests on the
 * syncState text: markDeleted sets it to PENDING_DELETE, updateSyncState sets any value, and the
 * pending queries select rows whose value is not SYNCED.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.TestSessionEntity
import kotlin.reflect.KClass as ConverterClass
import androidx.room.RoomDatabase as Database
import com.example.data.local.userdata.dao.RoomDaoCalls as DbUtil
import kotlinx.coroutines.flow.Flow
import com.example.data.local.userdata.dao.RoomDaoCalls as FlowUtil
import androidx.room.EntityInsertAdapter as InsertAdapter
import com.example.data.local.userdata.dao.RoomDaoCalls as SqlStringUtil
import androidx.sqlite.SQLiteStatement as Statement
import com.example.data.local.userdata.dao.RoomDaoCalls as TextStyleResolver

/**
 * Instances take the database from the constructor and keep it in __db. Each call prepares its own
 * statement inside its block and closes it there, so no statement outlives a call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TestSessionDaoV2_Impl(
  __db: Database,
) : TestSessionDaoV2 {
  /**
   * The database that every instance method passes on with its query block. The companion
   * functions never read it; they work on a connection their caller supplies.
   */
  private val __db: Database

  /**
   * Built once in init and shared by upsertSession, insertAll, insertAllBody and
   * upsertSessionBody, so all four write rows with the same SQL and the same binding order.
   */
  private val __insertAdapterOfTestSessionEntity: InsertAdapter<TestSessionEntity>
  /**
   * Both fields are val and are assigned here exactly once: __db from the constructor argument and
   * the adapter as an anonymous object.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfTestSessionEntity = object : InsertAdapter<TestSessionEntity>() {
      // With OR REPLACE, SQLite settles a clash on a unique or primary key by deleting the old row
      // and inserting this one, so writing a session whose key already exists overwrites every
      // column instead of failing. The 24 column names and 24 question marks must keep the order
      // of the bind indexes below; a new property needs a column name, a placeholder and a bind at
      // the matching position.
      public override fun createQuery(): String  = "INSERT OR REPLACE INTO `user_test_sessions` (`sessionId`,`qbankId`,`mode`,`startedAt`,`updatedAt`,`completedAt`,`title`,`qbankTitle`,`currentQuestionIndex`,`orderedQuestionIdsJson`,`filterMetadata`,`randomize`,`timeLimitSeconds`,`deadlineTimestamp`,`totalQuestions`,`answeredCount`,`correctCount`,`incorrectCount`,`skippedCount`,`accuracy`,`timeUsedSeconds`,`status`,`syncState`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds by position, starting at 1: sessionId is slot 1 and deletedAt is slot 24. Non-null
      // Strings use bindText and Longs and Ints use bindLong. Each nullable property is checked
      // first, so a Kotlin null becomes SQL NULL.
      public override fun bind(statement: Statement, entity: TestSessionEntity) {
        statement.bindText(1, entity.sessionId)
        statement.bindText(2, entity.qbankId)
        statement.bindText(3, entity.mode)
        // startedAt and updatedAt are non-null Longs bound directly. startedAt is the sort key of
        // observeSessions and of both backup queries.
        statement.bindLong(4, entity.startedAt)
        statement.bindLong(5, entity.updatedAt)
        // Copying the nullable property into a local lets it smart-cast to Long in the else
        // branch. The same pattern repeats for qbankTitle, timeLimitSeconds, deadlineTimestamp and
        // deletedAt.
        val _tmpCompletedAt: Long? = entity.completedAt
        if (_tmpCompletedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCompletedAt)
        }
        statement.bindText(7, entity.title)
        val _tmpQbankTitle: String? = entity.qbankTitle
        if (_tmpQbankTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpQbankTitle)
        }
        // Int properties are widened to Long for binding. The readers narrow them back with toInt,
        // and values written from an Int always fit back into one.
        statement.bindLong(9, entity.currentQuestionIndex.toLong())
        // orderedQuestionIdsJson and filterMetadata are stored as plain text, and nothing in this
        // class parses them.
        statement.bindText(10, entity.orderedQuestionIdsJson)
        statement.bindText(11, entity.filterMetadata)
        // The Boolean is stored as an integer: true becomes 1 and false becomes 0. The readers
        // treat any nonzero value as true, so a stored 2 also reads back as true.
        val _tmp: Int = if (entity.randomize) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmpTimeLimitSeconds: Long? = entity.timeLimitSeconds
        if (_tmpTimeLimitSeconds == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpTimeLimitSeconds)
        }
        val _tmpDeadlineTimestamp: Long? = entity.deadlineTimestamp
        if (_tmpDeadlineTimestamp == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpDeadlineTimestamp)
        }
        statement.bindLong(15, entity.totalQuestions.toLong())
        statement.bindLong(16, entity.answeredCount.toLong())
        statement.bindLong(17, entity.correctCount.toLong())
        statement.bindLong(18, entity.incorrectCount.toLong())
        statement.bindLong(19, entity.skippedCount.toLong())
        // accuracy is an Int on the entity, so only whole numbers are stored; an accuracy of 85 is
        // bound as 85L.
        statement.bindLong(20, entity.accuracy.toLong())
        statement.bindLong(21, entity.timeUsedSeconds.toLong())
        // status and syncState are free text. markDeleted writes DELETED and PENDING_DELETE, and
        // the pending queries compare syncState against SYNCED.
        statement.bindText(22, entity.status)
        statement.bindText(23, entity.syncState)
        // A null deletedAt marks a live row; observeSessions keeps only rows where this column is
        // NULL.
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpDeletedAt)
        }
      }
    }
  }

  /**
   * Writes one row through the shared adapter. Every write method in this class passes the flags
   * false, true, and every read passes true, false.
   */
  public override suspend fun upsertSession(session: TestSessionEntity) {
    return DbUtil.performSuspending(__db, false, true, { _connection ->
      __insertAdapterOfTestSessionEntity.insert(_connection, session)
    })
  }

  /**
   * Writes each entity in the list through the same INSERT OR REPLACE in one block, so a key that
   * is already present is replaced instead of rejected.
   */
  public override suspend fun insertAll(sessions: List<TestSessionEntity>) {
    return DbUtil.performSuspending(__db, false, true, { _connection ->
      __insertAdapterOfTestSessionEntity.insert(_connection, sessions)
    })
  }

  /**
   * Returns the row whose sessionId matches, or null. Soft-deleted rows are not filtered out here,
   * so after markDeleted the session still comes back, with status DELETED and deletedAt set.
   */
  public override suspend fun getSession(sessionId: String): TestSessionEntity? {
    // LIMIT 1 together with a single step means at most one row is read, even if several rows were
    // to match.
    val _sql: String = "SELECT * FROM user_test_sessions WHERE sessionId = ? LIMIT 1"
    return DbUtil.performSuspending(__db, true, false, { _connection ->
      val _stmt: Statement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // sessionId fills the only placeholder, at index 1.
        _stmt.bindText(_argIndex, sessionId)
        // All 24 column indexes are looked up by name once, before stepping, so the mapping does
        // not depend on the column order that SELECT * returns.
        val _columnIndexOfSessionId: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfQbankId: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfMode: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfStartedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfUpdatedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfCompletedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfTitle: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfQbankTitle: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "qbankTitle")
        val _columnIndexOfCurrentQuestionIndex: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt,
            "currentQuestionIndex")
        val _columnIndexOfOrderedQuestionIdsJson: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt,
            "orderedQuestionIdsJson")
        val _columnIndexOfFilterMetadata: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "filterMetadata")
        val _columnIndexOfRandomize: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "randomize")
        val _columnIndexOfTimeLimitSeconds: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "timeLimitSeconds")
        val _columnIndexOfDeadlineTimestamp: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "deadlineTimestamp")
        val _columnIndexOfTotalQuestions: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "totalQuestions")
        val _columnIndexOfAnsweredCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "answeredCount")
        val _columnIndexOfCorrectCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "correctCount")
        val _columnIndexOfIncorrectCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "incorrectCount")
        val _columnIndexOfSkippedCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "skippedCount")
        val _columnIndexOfAccuracy: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfTimeUsedSeconds: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "timeUsedSeconds")
        val _columnIndexOfStatus: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSyncState: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfDeletedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "deletedAt")
        // Declared without a value; each branch below assigns it exactly once.
        val _result: TestSessionEntity?
        if (_stmt.step()) {
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpQbankTitle: String?
          if (_stmt.isNull(_columnIndexOfQbankTitle)) {
            _tmpQbankTitle = null
          } else {
            _tmpQbankTitle = _stmt.getText(_columnIndexOfQbankTitle)
          }
          val _tmpCurrentQuestionIndex: Int
          // The stored integer is narrowed with toInt; every Int property below is read the same
          // way.
          _tmpCurrentQuestionIndex = _stmt.getLong(_columnIndexOfCurrentQuestionIndex).toInt()
          val _tmpOrderedQuestionIdsJson: String
          _tmpOrderedQuestionIdsJson = _stmt.getText(_columnIndexOfOrderedQuestionIdsJson)
          val _tmpFilterMetadata: String
          _tmpFilterMetadata = _stmt.getText(_columnIndexOfFilterMetadata)
          val _tmpRandomize: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRandomize).toInt()
          // Any nonzero stored value maps to true, and only 0 maps to false.
          _tmpRandomize = _tmp != 0
          val _tmpTimeLimitSeconds: Long?
          if (_stmt.isNull(_columnIndexOfTimeLimitSeconds)) {
            _tmpTimeLimitSeconds = null
          } else {
            _tmpTimeLimitSeconds = _stmt.getLong(_columnIndexOfTimeLimitSeconds)
          }
          val _tmpDeadlineTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfDeadlineTimestamp)) {
            _tmpDeadlineTimestamp = null
          } else {
            _tmpDeadlineTimestamp = _stmt.getLong(_columnIndexOfDeadlineTimestamp)
          }
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpAnsweredCount: Int
          _tmpAnsweredCount = _stmt.getLong(_columnIndexOfAnsweredCount).toInt()
          val _tmpCorrectCount: Int
          _tmpCorrectCount = _stmt.getLong(_columnIndexOfCorrectCount).toInt()
          val _tmpIncorrectCount: Int
          _tmpIncorrectCount = _stmt.getLong(_columnIndexOfIncorrectCount).toInt()
          val _tmpSkippedCount: Int
          _tmpSkippedCount = _stmt.getLong(_columnIndexOfSkippedCount).toInt()
          val _tmpAccuracy: Int
          _tmpAccuracy = _stmt.getLong(_columnIndexOfAccuracy).toInt()
          val _tmpTimeUsedSeconds: Int
          _tmpTimeUsedSeconds = _stmt.getLong(_columnIndexOfTimeUsedSeconds).toInt()
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          // Arguments are named, so their order here does not have to follow the column order of
          // the table.
          _result = TestSessionEntity(
              sessionId = _tmpSessionId,
              qbankId = _tmpQbankId,
              mode = _tmpMode,
              startedAt = _tmpStartedAt,
              updatedAt = _tmpUpdatedAt,
              completedAt = _tmpCompletedAt,
              title = _tmpTitle,
              qbankTitle = _tmpQbankTitle,
              currentQuestionIndex = _tmpCurrentQuestionIndex,
              orderedQuestionIdsJson = _tmpOrderedQuestionIdsJson,
              filterMetadata = _tmpFilterMetadata,
              randomize = _tmpRandomize,
              timeLimitSeconds = _tmpTimeLimitSeconds,
              deadlineTimestamp = _tmpDeadlineTimestamp,
              totalQuestions = _tmpTotalQuestions,
              answeredCount = _tmpAnsweredCount,
              correctCount = _tmpCorrectCount,
              incorrectCount = _tmpIncorrectCount,
              skippedCount = _tmpSkippedCount,
              accuracy = _tmpAccuracy,
              timeUsedSeconds = _tmpTimeUsedSeconds,
              status = _tmpStatus,
              syncState = _tmpSyncState,
              deletedAt = _tmpDeletedAt,
          )
        } else {
          _result = null
        }
        // The block's last expression is its result, so the entity or null passes out through
        // DbUtil.performSuspending to the caller.
        _result
      } finally {
        // Runs whether the mapping succeeds or throws, so a failing read does not leave the
        // prepared statement open. Every query block in this class ends the same way.
        _stmt.close()
      }
    })
  }

  /**
   * Not suspend: it returns a Flow at once, and the query runs inside FlowUtil.createFlow. Rows
   * with a deletedAt value are left out, so a session drops from this list once markDeleted has
   * run for it, while getPendingSyncSessions still returns it.
   */
  public override fun observeSessions(qbankId: String): Flow<List<TestSessionEntity>> {
    val _sql: String =
        "SELECT * FROM user_test_sessions WHERE qbankId = ? AND deletedAt IS NULL ORDER BY startedAt DESC"
    // user_test_sessions is the only table named here, and it is the only table any method of this
    // class reads or writes.
    return FlowUtil.createFlow(__db, false, arrayOf("user_test_sessions"), { _connection ->
      val _stmt: Statement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // qbankId is the single argument, at slot 1.
        _stmt.bindText(_argIndex, qbankId)
        val _columnIndexOfSessionId: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfQbankId: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfMode: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfStartedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfUpdatedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfCompletedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfTitle: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfQbankTitle: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "qbankTitle")
        val _columnIndexOfCurrentQuestionIndex: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt,
            "currentQuestionIndex")
        val _columnIndexOfOrderedQuestionIdsJson: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt,
            "orderedQuestionIdsJson")
        val _columnIndexOfFilterMetadata: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "filterMetadata")
        val _columnIndexOfRandomize: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "randomize")
        val _columnIndexOfTimeLimitSeconds: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "timeLimitSeconds")
        val _columnIndexOfDeadlineTimestamp: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "deadlineTimestamp")
        val _columnIndexOfTotalQuestions: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "totalQuestions")
        val _columnIndexOfAnsweredCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "answeredCount")
        val _columnIndexOfCorrectCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "correctCount")
        val _columnIndexOfIncorrectCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "incorrectCount")
        val _columnIndexOfSkippedCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "skippedCount")
        val _columnIndexOfAccuracy: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfTimeUsedSeconds: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "timeUsedSeconds")
        val _columnIndexOfStatus: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSyncState: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfDeletedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "deletedAt")
        // An empty list, not null, is the result when the qbank has no live sessions.
        val _result: MutableList<TestSessionEntity> = ArrayList<TestSessionEntity>()
        // Each step moves to the next row, and rows are appended to _result in the ORDER BY order.
        while (_stmt.step()) {
          val _item: TestSessionEntity
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpQbankTitle: String?
          if (_stmt.isNull(_columnIndexOfQbankTitle)) {
            _tmpQbankTitle = null
          } else {
            _tmpQbankTitle = _stmt.getText(_columnIndexOfQbankTitle)
          }
          val _tmpCurrentQuestionIndex: Int
          _tmpCurrentQuestionIndex = _stmt.getLong(_columnIndexOfCurrentQuestionIndex).toInt()
          val _tmpOrderedQuestionIdsJson: String
          _tmpOrderedQuestionIdsJson = _stmt.getText(_columnIndexOfOrderedQuestionIdsJson)
          val _tmpFilterMetadata: String
          _tmpFilterMetadata = _stmt.getText(_columnIndexOfFilterMetadata)
          val _tmpRandomize: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRandomize).toInt()
          // As in getSession, a nonzero stored value becomes true.
          _tmpRandomize = _tmp != 0
          val _tmpTimeLimitSeconds: Long?
          if (_stmt.isNull(_columnIndexOfTimeLimitSeconds)) {
            _tmpTimeLimitSeconds = null
          } else {
            _tmpTimeLimitSeconds = _stmt.getLong(_columnIndexOfTimeLimitSeconds)
          }
          val _tmpDeadlineTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfDeadlineTimestamp)) {
            _tmpDeadlineTimestamp = null
          } else {
            _tmpDeadlineTimestamp = _stmt.getLong(_columnIndexOfDeadlineTimestamp)
          }
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpAnsweredCount: Int
          _tmpAnsweredCount = _stmt.getLong(_columnIndexOfAnsweredCount).toInt()
          val _tmpCorrectCount: Int
          _tmpCorrectCount = _stmt.getLong(_columnIndexOfCorrectCount).toInt()
          val _tmpIncorrectCount: Int
          _tmpIncorrectCount = _stmt.getLong(_columnIndexOfIncorrectCount).toInt()
          val _tmpSkippedCount: Int
          _tmpSkippedCount = _stmt.getLong(_columnIndexOfSkippedCount).toInt()
          val _tmpAccuracy: Int
          _tmpAccuracy = _stmt.getLong(_columnIndexOfAccuracy).toInt()
          val _tmpTimeUsedSeconds: Int
          _tmpTimeUsedSeconds = _stmt.getLong(_columnIndexOfTimeUsedSeconds).toInt()
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = TestSessionEntity(
              sessionId = _tmpSessionId,
              qbankId = _tmpQbankId,
              mode = _tmpMode,
              startedAt = _tmpStartedAt,
              updatedAt = _tmpUpdatedAt,
              completedAt = _tmpCompletedAt,
              title = _tmpTitle,
              qbankTitle = _tmpQbankTitle,
              currentQuestionIndex = _tmpCurrentQuestionIndex,
              orderedQuestionIdsJson = _tmpOrderedQuestionIdsJson,
              filterMetadata = _tmpFilterMetadata,
              randomize = _tmpRandomize,
              timeLimitSeconds = _tmpTimeLimitSeconds,
              deadlineTimestamp = _tmpDeadlineTimestamp,
              totalQuestions = _tmpTotalQuestions,
              answeredCount = _tmpAnsweredCount,
              correctCount = _tmpCorrectCount,
              incorrectCount = _tmpIncorrectCount,
              skippedCount = _tmpSkippedCount,
              accuracy = _tmpAccuracy,
              timeUsedSeconds = _tmpTimeUsedSeconds,
              status = _tmpStatus,
              syncState = _tmpSyncState,
              deletedAt = _tmpDeletedAt,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Selects every row whose syncState is anything other than SYNCED, including soft-deleted rows:
   * after markDeleted a row reads PENDING_DELETE and is returned here.
   */
  public override suspend fun getPendingSyncSessions(): List<TestSessionEntity> {
    // The comparison is exact, case-sensitive text, so a value written as lowercase synced through
    // updateSyncState still counts as pending.
    val _sql: String = "SELECT * FROM user_test_sessions WHERE syncState != 'SYNCED'"
    return DbUtil.performSuspending(__db, true, false, { _connection ->
      val _stmt: Statement = _connection.prepare(_sql)
      try {
        // The query has no placeholders, so nothing is bound before the column lookups.
        val _columnIndexOfSessionId: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfQbankId: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfMode: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfStartedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfUpdatedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfCompletedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfTitle: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfQbankTitle: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "qbankTitle")
        val _columnIndexOfCurrentQuestionIndex: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt,
            "currentQuestionIndex")
        val _columnIndexOfOrderedQuestionIdsJson: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt,
            "orderedQuestionIdsJson")
        val _columnIndexOfFilterMetadata: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "filterMetadata")
        val _columnIndexOfRandomize: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "randomize")
        val _columnIndexOfTimeLimitSeconds: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "timeLimitSeconds")
        val _columnIndexOfDeadlineTimestamp: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "deadlineTimestamp")
        val _columnIndexOfTotalQuestions: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "totalQuestions")
        val _columnIndexOfAnsweredCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "answeredCount")
        val _columnIndexOfCorrectCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "correctCount")
        val _columnIndexOfIncorrectCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "incorrectCount")
        val _columnIndexOfSkippedCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "skippedCount")
        val _columnIndexOfAccuracy: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfTimeUsedSeconds: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "timeUsedSeconds")
        val _columnIndexOfStatus: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSyncState: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfDeletedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "deletedAt")
        // The result is empty when every row is SYNCED or the table has no rows.
        val _result: MutableList<TestSessionEntity> = ArrayList<TestSessionEntity>()
        while (_stmt.step()) {
          val _item: TestSessionEntity
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpQbankTitle: String?
          if (_stmt.isNull(_columnIndexOfQbankTitle)) {
            _tmpQbankTitle = null
          } else {
            _tmpQbankTitle = _stmt.getText(_columnIndexOfQbankTitle)
          }
          val _tmpCurrentQuestionIndex: Int
          _tmpCurrentQuestionIndex = _stmt.getLong(_columnIndexOfCurrentQuestionIndex).toInt()
          val _tmpOrderedQuestionIdsJson: String
          _tmpOrderedQuestionIdsJson = _stmt.getText(_columnIndexOfOrderedQuestionIdsJson)
          val _tmpFilterMetadata: String
          _tmpFilterMetadata = _stmt.getText(_columnIndexOfFilterMetadata)
          val _tmpRandomize: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRandomize).toInt()
          _tmpRandomize = _tmp != 0
          val _tmpTimeLimitSeconds: Long?
          if (_stmt.isNull(_columnIndexOfTimeLimitSeconds)) {
            _tmpTimeLimitSeconds = null
          } else {
            _tmpTimeLimitSeconds = _stmt.getLong(_columnIndexOfTimeLimitSeconds)
          }
          val _tmpDeadlineTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfDeadlineTimestamp)) {
            _tmpDeadlineTimestamp = null
          } else {
            _tmpDeadlineTimestamp = _stmt.getLong(_columnIndexOfDeadlineTimestamp)
          }
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpAnsweredCount: Int
          _tmpAnsweredCount = _stmt.getLong(_columnIndexOfAnsweredCount).toInt()
          val _tmpCorrectCount: Int
          _tmpCorrectCount = _stmt.getLong(_columnIndexOfCorrectCount).toInt()
          val _tmpIncorrectCount: Int
          _tmpIncorrectCount = _stmt.getLong(_columnIndexOfIncorrectCount).toInt()
          val _tmpSkippedCount: Int
          _tmpSkippedCount = _stmt.getLong(_columnIndexOfSkippedCount).toInt()
          val _tmpAccuracy: Int
          _tmpAccuracy = _stmt.getLong(_columnIndexOfAccuracy).toInt()
          val _tmpTimeUsedSeconds: Int
          _tmpTimeUsedSeconds = _stmt.getLong(_columnIndexOfTimeUsedSeconds).toInt()
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = TestSessionEntity(
              sessionId = _tmpSessionId,
              qbankId = _tmpQbankId,
              mode = _tmpMode,
              startedAt = _tmpStartedAt,
              updatedAt = _tmpUpdatedAt,
              completedAt = _tmpCompletedAt,
              title = _tmpTitle,
              qbankTitle = _tmpQbankTitle,
              currentQuestionIndex = _tmpCurrentQuestionIndex,
              orderedQuestionIdsJson = _tmpOrderedQuestionIdsJson,
              filterMetadata = _tmpFilterMetadata,
              randomize = _tmpRandomize,
              timeLimitSeconds = _tmpTimeLimitSeconds,
              deadlineTimestamp = _tmpDeadlineTimestamp,
              totalQuestions = _tmpTotalQuestions,
              answeredCount = _tmpAnsweredCount,
              correctCount = _tmpCorrectCount,
              incorrectCount = _tmpIncorrectCount,
              skippedCount = _tmpSkippedCount,
              accuracy = _tmpAccuracy,
              timeUsedSeconds = _tmpTimeUsedSeconds,
              status = _tmpStatus,
              syncState = _tmpSyncState,
              deletedAt = _tmpDeletedAt,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Sets the same state on every session whose id is in ids, in a single UPDATE. Ids that match no
   * row change nothing.
   */
  public override suspend fun updateSyncState(ids: List<String>, state: String) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE user_test_sessions SET syncState = ?")
    _stringBuilder.append(" WHERE sessionId IN (")
    val _inputSize: Int = ids.size
    // The placeholder count comes from ids.size, and the loop below binds exactly that many values
    // after state, which keeps the text and the bindings in step. For ids [a, b] with state
    // SYNCED, slot 1 gets SYNCED, slot 2 gets a and slot 3 gets b.
    SqlStringUtil.appendPlaceholders(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    // The SQL is built before the block runs because its length depends on how many ids there are.
    val _sql: String = _stringBuilder.toString()
    return DbUtil.performSuspending(__db, false, true, { _connection ->
      val _stmt: Statement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        // Slot 1 holds state, so the ids start at slot 2.
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the UPDATE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Soft-deletes one session. The row stays, with status DELETED, deletedAt and updatedAt both set
   * to the given time, and syncState PENDING_DELETE. getPendingSyncSessions then picks it up and
   * observeSessions drops it.
   */
  public override suspend fun markDeleted(sessionId: String, deletedAt: Long) {
    val _sql: String =
        "UPDATE user_test_sessions SET status = 'DELETED', deletedAt = ?, updatedAt = ?, syncState = 'PENDING_DELETE' WHERE sessionId = ?"
    return DbUtil.performSuspending(__db, false, true, { _connection ->
      val _stmt: Statement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value is bound twice: slot 1 sets deletedAt and slot 2 sets updatedAt.
        // markDeleted("s1", 5000) leaves deletedAt = 5000 and updatedAt = 5000 on row s1.
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 2
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 3
        // The session id goes in the last placeholder, slot 3, which matches its place in the
        // WHERE clause.
        _stmt.bindText(_argIndex, sessionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Removes every row, including unsynced and soft-deleted ones, since there is no WHERE clause.
   * The rows are gone rather than marked, so the pending-sync queries no longer see them
   * afterwards.
   */
  public override suspend fun deleteAllLocal() {
    val _sql: String = "DELETE FROM user_test_sessions"
    return DbUtil.performSuspending(__db, false, true, { _connection ->
      val _stmt: Statement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns up to 20 ids, newest startedAt first. Soft-deleted and already synced rows count
   * toward the 20 like any other row; with 25 rows, the 5 oldest are left out.
   */
  public override suspend fun getRecentSessionIdsForBackup(): List<String> {
    val _sql: String =
        "SELECT sessionId FROM user_test_sessions ORDER BY startedAt DESC, sessionId DESC LIMIT 20"
    return DbUtil.performSuspending(__db, true, false, { _connection ->
      val _stmt: Statement = _connection.prepare(_sql)
      try {
        // Empty when the table has no rows.
        val _result: MutableList<String> = ArrayList<String>()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is sessionId, the only selected column, so no lookup by name is needed.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns the unsynced rows among the 20 newest sessions, not the 20 newest unsynced rows. If
   * only 3 of the 20 newest are unsynced, 3 rows come back, even when older unsynced rows exist.
   */
  public override suspend fun getPendingRecentSessionsForBackup(): List<TestSessionEntity> {
    // The inner SELECT uses the same ordering and limit as getRecentSessionIdsForBackup. On
    // unchanged data, the ids returned here are therefore a subset of what that method returns, in
    // the same order.
    val _sql: String = """
        SELECT * FROM user_test_sessions
        WHERE syncState != 'SYNCED'
          AND sessionId IN (
            SELECT sessionId FROM user_test_sessions
            ORDER BY startedAt DESC, sessionId DESC
            LIMIT 20
          )
        ORDER BY startedAt DESC, sessionId DESC
    """
    return DbUtil.performSuspending(__db, true, false, { _connection ->
      val _stmt: Statement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSessionId: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfQbankId: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfMode: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfStartedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfUpdatedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfCompletedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfTitle: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfQbankTitle: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "qbankTitle")
        val _columnIndexOfCurrentQuestionIndex: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt,
            "currentQuestionIndex")
        val _columnIndexOfOrderedQuestionIdsJson: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt,
            "orderedQuestionIdsJson")
        val _columnIndexOfFilterMetadata: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "filterMetadata")
        val _columnIndexOfRandomize: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "randomize")
        val _columnIndexOfTimeLimitSeconds: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "timeLimitSeconds")
        val _columnIndexOfDeadlineTimestamp: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "deadlineTimestamp")
        val _columnIndexOfTotalQuestions: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "totalQuestions")
        val _columnIndexOfAnsweredCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "answeredCount")
        val _columnIndexOfCorrectCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "correctCount")
        val _columnIndexOfIncorrectCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "incorrectCount")
        val _columnIndexOfSkippedCount: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "skippedCount")
        val _columnIndexOfAccuracy: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfTimeUsedSeconds: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "timeUsedSeconds")
        val _columnIndexOfStatus: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSyncState: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfDeletedAt: Int = TextStyleResolver.getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<TestSessionEntity> = ArrayList<TestSessionEntity>()
        // At most 20 rows can be mapped, because of the inner LIMIT.
        while (_stmt.step()) {
          val _item: TestSessionEntity
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmpCompletedAt = null
          } else {
            _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpQbankTitle: String?
          if (_stmt.isNull(_columnIndexOfQbankTitle)) {
            _tmpQbankTitle = null
          } else {
            _tmpQbankTitle = _stmt.getText(_columnIndexOfQbankTitle)
          }
          val _tmpCurrentQuestionIndex: Int
          _tmpCurrentQuestionIndex = _stmt.getLong(_columnIndexOfCurrentQuestionIndex).toInt()
          val _tmpOrderedQuestionIdsJson: String
          _tmpOrderedQuestionIdsJson = _stmt.getText(_columnIndexOfOrderedQuestionIdsJson)
          val _tmpFilterMetadata: String
          _tmpFilterMetadata = _stmt.getText(_columnIndexOfFilterMetadata)
          val _tmpRandomize: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRandomize).toInt()
          _tmpRandomize = _tmp != 0
          val _tmpTimeLimitSeconds: Long?
          if (_stmt.isNull(_columnIndexOfTimeLimitSeconds)) {
            _tmpTimeLimitSeconds = null
          } else {
            _tmpTimeLimitSeconds = _stmt.getLong(_columnIndexOfTimeLimitSeconds)
          }
          val _tmpDeadlineTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfDeadlineTimestamp)) {
            _tmpDeadlineTimestamp = null
          } else {
            _tmpDeadlineTimestamp = _stmt.getLong(_columnIndexOfDeadlineTimestamp)
          }
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpAnsweredCount: Int
          _tmpAnsweredCount = _stmt.getLong(_columnIndexOfAnsweredCount).toInt()
          val _tmpCorrectCount: Int
          _tmpCorrectCount = _stmt.getLong(_columnIndexOfCorrectCount).toInt()
          val _tmpIncorrectCount: Int
          _tmpIncorrectCount = _stmt.getLong(_columnIndexOfIncorrectCount).toInt()
          val _tmpSkippedCount: Int
          _tmpSkippedCount = _stmt.getLong(_columnIndexOfSkippedCount).toInt()
          val _tmpAccuracy: Int
          _tmpAccuracy = _stmt.getLong(_columnIndexOfAccuracy).toInt()
          val _tmpTimeUsedSeconds: Int
          _tmpTimeUsedSeconds = _stmt.getLong(_columnIndexOfTimeUsedSeconds).toInt()
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = TestSessionEntity(
              sessionId = _tmpSessionId,
              qbankId = _tmpQbankId,
              mode = _tmpMode,
              startedAt = _tmpStartedAt,
              updatedAt = _tmpUpdatedAt,
              completedAt = _tmpCompletedAt,
              title = _tmpTitle,
              qbankTitle = _tmpQbankTitle,
              currentQuestionIndex = _tmpCurrentQuestionIndex,
              orderedQuestionIdsJson = _tmpOrderedQuestionIdsJson,
              filterMetadata = _tmpFilterMetadata,
              randomize = _tmpRandomize,
              timeLimitSeconds = _tmpTimeLimitSeconds,
              deadlineTimestamp = _tmpDeadlineTimestamp,
              totalQuestions = _tmpTotalQuestions,
              answeredCount = _tmpAnsweredCount,
              correctCount = _tmpCorrectCount,
              incorrectCount = _tmpIncorrectCount,
              skippedCount = _tmpSkippedCount,
              accuracy = _tmpAccuracy,
              timeUsedSeconds = _tmpTimeUsedSeconds,
              status = _tmpStatus,
              syncState = _tmpSyncState,
              deletedAt = _tmpDeletedAt,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Every function here works on a connection passed in by its caller and none goes through
   * DbUtil.performSuspending, so the caller chooses the connection. readAll maps its rows through
   * readSessions.
   */
  public companion object {
    /**
     * The query blocks of the four queries that bind no arguments, as the merged function class
     * MultiFunction calls them (kinds 13 to 16, in this file's order): getPendingSyncSessions,
     * deleteAllLocal, getRecentSessionIdsForBackup and getPendingRecentSessionsForBackup. The SQL
     * is the same as in those methods.
     */
    @JvmStatic
    public fun readAll(connection: androidx.sqlite.SQLiteConnection): List<TestSessionEntity> =
      readSessions(connection, "SELECT * FROM user_test_sessions WHERE syncState != 'SYNCED'")

    /**
     * Nothing is read: the statement is a DELETE with no WHERE clause, so every row of
     * user_test_sessions is removed, and Unit comes back typed as Any.
     */
    @JvmStatic
    public fun readLatest(connection: androidx.sqlite.SQLiteConnection): Any {
      val stmt: Statement = connection.prepare("DELETE FROM user_test_sessions")
      try {
        stmt.step()
      } finally {
        stmt.close()
      }
      return Unit
    }

    /**
     * Returns up to 20 session ids, newest first, read from column 0. There is no filter on
     * completedAt, status, syncState or deletedAt.
     */
    @JvmStatic
    public fun readCompleted(connection: androidx.sqlite.SQLiteConnection): List<String> {
      val stmt: Statement = connection.prepare("SELECT sessionId FROM user_test_sessions ORDER BY startedAt DESC, sessionId DESC LIMIT 20")
      try {
        val result: MutableList<String> = ArrayList<String>()
        while (stmt.step()) {
          result.add(stmt.getText(0))
        }
        return result
      } finally {
        stmt.close()
      }
    }

    /**
     * Returns the unsynced rows among the 20 newest sessions, mapped through readSessions. No
     * filter on completedAt or status is applied.
     */
    @JvmStatic
    public fun readInProgress(connection: androidx.sqlite.SQLiteConnection): List<TestSessionEntity> =
      readSessions(connection, """
        SELECT * FROM user_test_sessions
        WHERE syncState != 'SYNCED'
          AND sessionId IN (
            SELECT sessionId FROM user_test_sessions
            ORDER BY startedAt DESC, sessionId DESC
            LIMIT 20
          )
        ORDER BY startedAt DESC, sessionId DESC
    """)

    /** Runs a SELECT * over user_test_sessions and maps every row as the generated queries do. */
    private fun readSessions(connection: androidx.sqlite.SQLiteConnection, sql: String): List<TestSessionEntity> {
      // sql is prepared as given and readSessions binds nothing, so any placeholder in it stays
      // unbound, which SQLite treats as NULL.
      val stmt: Statement = connection.prepare(sql)
      try {
        // Both local helpers close over stmt. column resolves a name to an index, and longOrNull
        // gives null for SQL NULL instead of the 0 that getLong would return.
        fun column(name: String): Int = TextStyleResolver.getColumnIndexOrThrow(stmt, name)
        fun longOrNull(index: Int): Long? = if (stmt.isNull(index)) null else stmt.getLong(index)
        // Indexes are looked up once, before the first step, and reused for every row.
        val sessionId = column("sessionId")
        val qbankId = column("qbankId")
        val mode = column("mode")
        val startedAt = column("startedAt")
        val updatedAt = column("updatedAt")
        val completedAt = column("completedAt")
        val title = column("title")
        val qbankTitle = column("qbankTitle")
        val currentQuestionIndex = column("currentQuestionIndex")
        val orderedQuestionIdsJson = column("orderedQuestionIdsJson")
        val filterMetadata = column("filterMetadata")
        val randomize = column("randomize")
        val timeLimitSeconds = column("timeLimitSeconds")
        val deadlineTimestamp = column("deadlineTimestamp")
        val totalQuestions = column("totalQuestions")
        val answeredCount = column("answeredCount")
        val correctCount = column("correctCount")
        val incorrectCount = column("incorrectCount")
        val skippedCount = column("skippedCount")
        val accuracy = column("accuracy")
        val timeUsedSeconds = column("timeUsedSeconds")
        val status = column("status")
        val syncState = column("syncState")
        val deletedAt = column("deletedAt")
        val result: MutableList<TestSessionEntity> = ArrayList<TestSessionEntity>()
        // Each row becomes one entity with the same conversions the instance methods use: nonzero
        // randomize is true, Int fields are narrowed with toInt, and nullable columns are checked
        // with isNull.
        while (stmt.step()) {
          result.add(TestSessionEntity(
              sessionId = stmt.getText(sessionId),
              qbankId = stmt.getText(qbankId),
              mode = stmt.getText(mode),
              startedAt = stmt.getLong(startedAt),
              updatedAt = stmt.getLong(updatedAt),
              completedAt = longOrNull(completedAt),
              title = stmt.getText(title),
              qbankTitle = if (stmt.isNull(qbankTitle)) null else stmt.getText(qbankTitle),
              currentQuestionIndex = stmt.getLong(currentQuestionIndex).toInt(),
              orderedQuestionIdsJson = stmt.getText(orderedQuestionIdsJson),
              filterMetadata = stmt.getText(filterMetadata),
              randomize = stmt.getLong(randomize).toInt() != 0,
              timeLimitSeconds = longOrNull(timeLimitSeconds),
              deadlineTimestamp = longOrNull(deadlineTimestamp),
              totalQuestions = stmt.getLong(totalQuestions).toInt(),
              answeredCount = stmt.getLong(answeredCount).toInt(),
              correctCount = stmt.getLong(correctCount).toInt(),
              incorrectCount = stmt.getLong(incorrectCount).toInt(),
              skippedCount = stmt.getLong(skippedCount).toInt(),
              accuracy = stmt.getLong(accuracy).toInt(),
              timeUsedSeconds = stmt.getLong(timeUsedSeconds).toInt(),
              status = stmt.getText(status),
              syncState = stmt.getText(syncState),
              deletedAt = longOrNull(deletedAt),
          ))
        }
        // A return inside try still runs the finally block, so the statement is closed before the
        // list reaches the caller.
        return result
      } finally {
        stmt.close()
      }
    }


    /** The write block of insertAll, run on the given connection. */
    @JvmStatic
    public fun insertAllBody(dao: TestSessionDaoV2_Impl, sessions: List<TestSessionEntity>, connection: androidx.sqlite.SQLiteConnection): Any {
      // The companion can read the private adapter field of the dao passed in. The write uses the
      // same INSERT OR REPLACE as insertAll, so existing keys are overwritten.
      dao.__insertAdapterOfTestSessionEntity.insert(connection, sessions)
      return Unit
    }

    /** The write block of upsertSession, run on the given connection. */
    @JvmStatic
    public fun upsertSessionBody(dao: TestSessionDaoV2_Impl, session: TestSessionEntity, connection: androidx.sqlite.SQLiteConnection): Any {
      // Same adapter for a single entity; a row whose key already exists is replaced in full.
      dao.__insertAdapterOfTestSessionEntity.insert(connection, session)
      return Unit
    }
    /**
     * The body of updateSyncState's query block, for callers that hold the built statement text:
     * binds state to slot 1 and the ids from slot 2 in list order, then runs the UPDATE once.
     */
    @JvmStatic
    public fun updateSyncStateBody(sql: String, state: String, ids: List<*>, connection: androidx.sqlite.SQLiteConnection): Any {
      // sql must carry ids.size + 1 placeholders, in the shape that updateSyncState builds, since
      // binding follows that count.
      val stmt: androidx.sqlite.SQLiteStatement = connection.prepare(sql)
      try {
        stmt.bindText(1, state)
        var argIndex = 2
        for (item in ids) {
          // The elements arrive untyped as List<*> and each is cast to String. A non-String or
          // null element throws before step is reached, so no row is updated.
          stmt.bindText(argIndex, item as String)
          argIndex++
        }
        stmt.step()
      } finally {
        stmt.close()
      }
      // The result is Unit typed as Any, as in the other write bodies here.
      return Unit
    }

    /**
     * Returns an empty list: every column is handled with plain bindText and bindLong on write and
     * getText and getLong on read, so no type converter classes are needed.
     */
    public fun getRequiredConverters(): List<ConverterClass<*>> = emptyList()
  }
}
