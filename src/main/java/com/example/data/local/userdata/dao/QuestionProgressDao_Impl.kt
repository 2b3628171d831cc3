/*
 * Reads and writes rows of the user_question_progress table, mapping each row to a
 * QuestionProgressEntity and back through twelve columns kept in one fixed order. Whole-entity
 * writes all go through one INSERT OR REPLACE adapter built in init. The single-column update, the
 * bulk delete and every read use their own SQL text on the connection given to a block, and close
 * the statement in finally. Suspend methods hand that block, __db and a flag pair to pk2.X: writes
 * pass false, true and reads pass true, false. Observe methods hand __db and the table name to
 * b85.n and return a Flow, while the companion repeats several blocks as static functions that
 * take the connection directly.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.QuestionProgressEntity
import kotlin.reflect.KClass as a12
import com.example.data.local.userdata.dao.RoomDaoCalls as b85
import androidx.room.EntityInsertAdapter as g01
import kotlinx.coroutines.flow.Flow as p71
import com.example.data.local.userdata.dao.RoomDaoCalls as pk2
import com.example.data.local.userdata.dao.RoomDaoCalls as tj1
import androidx.room.RoomDatabase as xx3
import androidx.sqlite.SQLiteStatement as y04

/**
 * Implements QuestionProgressDao over the RoomDatabase passed in; __db is the only constructor
 * state and is the database handed to every pk2.X and b85.n call below.
 */
class QuestionProgressDao_Impl(
  private val __db: xx3,
) : QuestionProgressDao {
  /**
   * Built once in init and shared by upsertProgress, insertAll and the companion's two write
   * functions, which reach this private field through their dao parameter.
   */
  private val __insertAdapterOfQuestionProgressEntity: g01<QuestionProgressEntity>

  init {
    // Anonymous EntityInsertAdapter: createQuery supplies the SQL and bind fills its twelve
    // placeholders from one entity; for a list, the adapter runs the same statement for each
    // element.
    this.__insertAdapterOfQuestionProgressEntity = object : g01<QuestionProgressEntity>() {
      // OR REPLACE means that when a new row collides with an existing one on a uniqueness
      // constraint, SQLite deletes the old row and inserts the new one, so all twelve columns take
      // the entity's values instead of being merged.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_question_progress` (`qbankId`,`questionId`,`status`,`timesSeen`,`timesAnswered`,`timesCorrect`,`timesIncorrect`,`lastSelectedAnswerId`,`lastAnsweredAt`,`createdAt`,`updatedAt`,`syncState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(
        statement: y04,
        entity: QuestionProgressEntity,
      ) {
        // Positions 1 to 12 follow the column list in createQuery exactly; changing one without
        // the other stores values in the wrong columns, e.g. swapping 5 and 6 would record correct
        // counts as answered counts.
        statement.M(1, entity.qbankId)
        statement.M(2, entity.questionId)
        statement.M(3, entity.status)
        // The four counters are Int in the entity and widened to Long here, which is lossless: a
        // count of 7 is stored as 7.
        statement.e(4, entity.timesSeen.toLong())
        statement.e(5, entity.timesAnswered.toLong())
        statement.e(6, entity.timesCorrect.toLong())
        statement.e(7, entity.timesIncorrect.toLong())
        // lastSelectedAnswerId is optional: a null takes the first branch, so position 8 only gets
        // the String call when an id is present.
        val _tmpLastSelectedAnswerId: String? = entity.lastSelectedAnswerId
        if (_tmpLastSelectedAnswerId == null) {
          statement.c(8)
        } else {
          statement.M(8, _tmpLastSelectedAnswerId)
        }
        // Second nullable field, same pattern at position 9; a null here also decides where the
        // row falls in observeProgress's ordering.
        val _tmpLastAnsweredAt: Long? = entity.lastAnsweredAt
        if (_tmpLastAnsweredAt == null) {
          statement.c(9)
        } else {
          statement.e(9, _tmpLastAnsweredAt)
        }
        // Both timestamps come from the entity as given; on a replace the stored createdAt is
        // overwritten, so a caller that wants to keep it must copy the existing value into the
        // entity first.
        statement.e(10, entity.createdAt)
        statement.e(11, entity.updatedAt)
        // Stored as given; getPendingSyncProgress later picks every row whose stored value is
        // anything other than 'SYNCED'.
        statement.M(12, entity.syncState)
      }
    }
  }

  /**
   * Writes one entity through the shared adapter: a non-colliding row is added, a colliding one
   * replaced. The flag pair false, true is the same one every write method here passes.
   */
  public override suspend fun upsertProgress(progress: QuestionProgressEntity): Unit {
    return pk2.X({ connection ->
      __insertAdapterOfQuestionProgressEntity.insert(connection, progress)
    }, __db, false, true)
  }

  /**
   * Same adapter and flags as upsertProgress, applied to each element in list order; an empty list
   * writes nothing, and if two elements collide the later one is the row that remains.
   */
  public override suspend fun insertAll(progressList: List<QuestionProgressEntity>): Unit {
    return pk2.X({ connection ->
      __insertAdapterOfQuestionProgressEntity.insert(connection, progressList)
    }, __db, false, true)
  }

  /**
   * Changes only syncState on rows matching both ids; updatedAt and the counters stay as stored.
   * If no row matches, the UPDATE affects zero rows.
   */
  public override suspend fun updateSyncState(
    qbankId: String,
    questionId: String,
    state: String,
  ): Unit {
    // Placeholder order is state, then qbankId, then questionId, unlike the parameter order;
    // positions 1 to 3 below follow the SQL, not the signature.
    val sql: String = "UPDATE user_question_progress SET syncState = ? WHERE qbankId = ? AND questionId = ?"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, state)
        statement.M(2, qbankId)
        statement.M(3, questionId)
        statement.b0()
      } finally {
        // Closing in finally releases the statement even when an earlier call in the try throws;
        // every statement in this class is wrapped the same way.
        statement.close()
      }
    }, __db, false, true)
  }

  /**
   * Removes every row of the table, across all qbanks and whatever their syncState, so rows not
   * yet 'SYNCED' are dropped too.
   */
  public override suspend fun deleteAllLocal(): Unit {
    val sql: String = "DELETE FROM user_question_progress"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.b0()
      } finally {
        statement.close()
      }
    }, __db, false, true)
  }

  /**
   * Returns all rows for one qbank in no set order, since the SQL has no ORDER BY; an unknown
   * qbankId gives an empty list.
   */
  public override suspend fun getProgressForQBank(qbankId: String): List<QuestionProgressEntity> {
    val sql: String = "SELECT * FROM user_question_progress WHERE qbankId = ?"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        // The twelve positions are computed once, each with its column's name as argument, before
        // the loop, and are reused for every row.
        val qbankIdIndex: Int = tj1.A(statement, "qbankId")
        val questionIdIndex: Int = tj1.A(statement, "questionId")
        val statusIndex: Int = tj1.A(statement, "status")
        val timesSeenIndex: Int = tj1.A(statement, "timesSeen")
        val timesAnsweredIndex: Int = tj1.A(statement, "timesAnswered")
        val timesCorrectIndex: Int = tj1.A(statement, "timesCorrect")
        val timesIncorrectIndex: Int = tj1.A(statement, "timesIncorrect")
        val lastSelectedAnswerIdIndex: Int = tj1.A(statement, "lastSelectedAnswerId")
        val lastAnsweredAtIndex: Int = tj1.A(statement, "lastAnsweredAt")
        val createdAtIndex: Int = tj1.A(statement, "createdAt")
        val updatedAtIndex: Int = tj1.A(statement, "updatedAt")
        val syncStateIndex: Int = tj1.A(statement, "syncState")
        val result: MutableList<QuestionProgressEntity> = ArrayList()
        // One entity is built per pass; the list starts empty, so if the body never runs an empty
        // list is returned.
        while (statement.b0()) {
          val rowQbankId: String = statement.m(qbankIdIndex)
          val rowQuestionId: String = statement.m(questionIdIndex)
          val status: String = statement.m(statusIndex)
          // Counts are read as Long and narrowed with toInt, which keeps only the low 32 bits: 5
          // stays 5, but 2,147,483,648 would come back as -2,147,483,648.
          val timesSeen: Int = statement.getLong(timesSeenIndex).toInt()
          val timesAnswered: Int = statement.getLong(timesAnsweredIndex).toInt()
          val timesCorrect: Int = statement.getLong(timesCorrectIndex).toInt()
          val timesIncorrect: Int = statement.getLong(timesIncorrectIndex).toInt()
          // Only the two nullable columns are checked, so a SQL NULL becomes Kotlin null; the
          // other ten are read without a null check.
          val lastSelectedAnswerId: String? =
              if (statement.isNull(lastSelectedAnswerIdIndex)) null else statement.m(lastSelectedAnswerIdIndex)
          val lastAnsweredAt: Long? =
              if (statement.isNull(lastAnsweredAtIndex)) null else statement.getLong(lastAnsweredAtIndex)
          val createdAt: Long = statement.getLong(createdAtIndex)
          val updatedAt: Long = statement.getLong(updatedAtIndex)
          val syncState: String = statement.m(syncStateIndex)
          // Arguments go by position in the same order as the INSERT column list, so what bind
          // writes and what is read here line up field for field.
          result.add(QuestionProgressEntity(rowQbankId, rowQuestionId, status, timesSeen, timesAnswered,
              timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt, syncState))
        }
        result
      } finally {
        statement.close()
      }
    }, __db, true, false)
  }

  /**
   * Same mapping as getProgressForQBank, sorted and returned as a Flow. SQLite sorts NULL below
   * every value, so with DESC unanswered rows come last: lastAnsweredAt 300, null, 500 come out as
   * 500, 300, null; equal times have no set order.
   */
  public override fun observeProgress(qbankId: String): p71<List<QuestionProgressEntity>> {
    val sql: String = "SELECT * FROM user_question_progress WHERE qbankId = ? ORDER BY lastAnsweredAt DESC"
    // The array names the one table the query reads; every observe method here passes this same
    // array.
    return b85.n(__db, false, arrayOf("user_question_progress")) { connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        val qbankIdIndex: Int = tj1.A(statement, "qbankId")
        val questionIdIndex: Int = tj1.A(statement, "questionId")
        val statusIndex: Int = tj1.A(statement, "status")
        val timesSeenIndex: Int = tj1.A(statement, "timesSeen")
        val timesAnsweredIndex: Int = tj1.A(statement, "timesAnswered")
        val timesCorrectIndex: Int = tj1.A(statement, "timesCorrect")
        val timesIncorrectIndex: Int = tj1.A(statement, "timesIncorrect")
        val lastSelectedAnswerIdIndex: Int = tj1.A(statement, "lastSelectedAnswerId")
        val lastAnsweredAtIndex: Int = tj1.A(statement, "lastAnsweredAt")
        val createdAtIndex: Int = tj1.A(statement, "createdAt")
        val updatedAtIndex: Int = tj1.A(statement, "updatedAt")
        val syncStateIndex: Int = tj1.A(statement, "syncState")
        // A fresh list is created each time the block runs, so no result list is shared between
        // runs.
        val result: MutableList<QuestionProgressEntity> = ArrayList()
        while (statement.b0()) {
          val rowQbankId: String = statement.m(qbankIdIndex)
          val rowQuestionId: String = statement.m(questionIdIndex)
          val status: String = statement.m(statusIndex)
          val timesSeen: Int = statement.getLong(timesSeenIndex).toInt()
          val timesAnswered: Int = statement.getLong(timesAnsweredIndex).toInt()
          val timesCorrect: Int = statement.getLong(timesCorrectIndex).toInt()
          val timesIncorrect: Int = statement.getLong(timesIncorrectIndex).toInt()
          val lastSelectedAnswerId: String? =
              if (statement.isNull(lastSelectedAnswerIdIndex)) null else statement.m(lastSelectedAnswerIdIndex)
          val lastAnsweredAt: Long? =
              if (statement.isNull(lastAnsweredAtIndex)) null else statement.getLong(lastAnsweredAtIndex)
          val createdAt: Long = statement.getLong(createdAtIndex)
          val updatedAt: Long = statement.getLong(updatedAtIndex)
          val syncState: String = statement.m(syncStateIndex)
          result.add(QuestionProgressEntity(rowQbankId, rowQuestionId, status, timesSeen, timesAnswered,
              timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt, syncState))
        }
        result
      } finally {
        statement.close()
      }
    }
  }

  /**
   * LIMIT 1 caps the result at one row; when no row has both ids the method returns null.
   */
  public override suspend fun getProgress(qbankId: String, questionId: String): QuestionProgressEntity? {
    val sql: String = "SELECT * FROM user_question_progress WHERE qbankId = ? AND questionId = ? LIMIT 1"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        statement.M(2, questionId)
        val qbankIdIndex: Int = tj1.A(statement, "qbankId")
        val questionIdIndex: Int = tj1.A(statement, "questionId")
        val statusIndex: Int = tj1.A(statement, "status")
        val timesSeenIndex: Int = tj1.A(statement, "timesSeen")
        val timesAnsweredIndex: Int = tj1.A(statement, "timesAnswered")
        val timesCorrectIndex: Int = tj1.A(statement, "timesCorrect")
        val timesIncorrectIndex: Int = tj1.A(statement, "timesIncorrect")
        val lastSelectedAnswerIdIndex: Int = tj1.A(statement, "lastSelectedAnswerId")
        val lastAnsweredAtIndex: Int = tj1.A(statement, "lastAnsweredAt")
        val createdAtIndex: Int = tj1.A(statement, "createdAt")
        val updatedAtIndex: Int = tj1.A(statement, "updatedAt")
        val syncStateIndex: Int = tj1.A(statement, "syncState")
        val result: QuestionProgressEntity?
        if (statement.b0()) {
          val rowQbankId: String = statement.m(qbankIdIndex)
          val rowQuestionId: String = statement.m(questionIdIndex)
          val status: String = statement.m(statusIndex)
          val timesSeen: Int = statement.getLong(timesSeenIndex).toInt()
          val timesAnswered: Int = statement.getLong(timesAnsweredIndex).toInt()
          val timesCorrect: Int = statement.getLong(timesCorrectIndex).toInt()
          val timesIncorrect: Int = statement.getLong(timesIncorrectIndex).toInt()
          val lastSelectedAnswerId: String? =
              if (statement.isNull(lastSelectedAnswerIdIndex)) null else statement.m(lastSelectedAnswerIdIndex)
          val lastAnsweredAt: Long? =
              if (statement.isNull(lastAnsweredAtIndex)) null else statement.getLong(lastAnsweredAtIndex)
          val createdAt: Long = statement.getLong(createdAtIndex)
          val updatedAt: Long = statement.getLong(updatedAtIndex)
          val syncState: String = statement.m(syncStateIndex)
          result = QuestionProgressEntity(rowQbankId, rowQuestionId, status, timesSeen, timesAnswered,
              timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt, syncState)
        } else {
          // No matching row is reported as null rather than as an empty entity.
          result = null
        }
        result
      } finally {
        statement.close()
      }
    }, __db, true, false)
  }

  /**
   * Flow counterpart of getProgress with the same SQL and mapping; each emitted value is the one
   * matching entity or null.
   */
  public override fun observeQuestionProgress(qbankId: String, questionId: String): p71<QuestionProgressEntity?> {
    val sql: String = "SELECT * FROM user_question_progress WHERE qbankId = ? AND questionId = ? LIMIT 1"
    return b85.n(__db, false, arrayOf("user_question_progress")) { connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        statement.M(2, questionId)
        val qbankIdIndex: Int = tj1.A(statement, "qbankId")
        val questionIdIndex: Int = tj1.A(statement, "questionId")
        val statusIndex: Int = tj1.A(statement, "status")
        val timesSeenIndex: Int = tj1.A(statement, "timesSeen")
        val timesAnsweredIndex: Int = tj1.A(statement, "timesAnswered")
        val timesCorrectIndex: Int = tj1.A(statement, "timesCorrect")
        val timesIncorrectIndex: Int = tj1.A(statement, "timesIncorrect")
        val lastSelectedAnswerIdIndex: Int = tj1.A(statement, "lastSelectedAnswerId")
        val lastAnsweredAtIndex: Int = tj1.A(statement, "lastAnsweredAt")
        val createdAtIndex: Int = tj1.A(statement, "createdAt")
        val updatedAtIndex: Int = tj1.A(statement, "updatedAt")
        val syncStateIndex: Int = tj1.A(statement, "syncState")
        val result: QuestionProgressEntity?
        if (statement.b0()) {
          val rowQbankId: String = statement.m(qbankIdIndex)
          val rowQuestionId: String = statement.m(questionIdIndex)
          val status: String = statement.m(statusIndex)
          val timesSeen: Int = statement.getLong(timesSeenIndex).toInt()
          val timesAnswered: Int = statement.getLong(timesAnsweredIndex).toInt()
          val timesCorrect: Int = statement.getLong(timesCorrectIndex).toInt()
          val timesIncorrect: Int = statement.getLong(timesIncorrectIndex).toInt()
          val lastSelectedAnswerId: String? =
              if (statement.isNull(lastSelectedAnswerIdIndex)) null else statement.m(lastSelectedAnswerIdIndex)
          val lastAnsweredAt: Long? =
              if (statement.isNull(lastAnsweredAtIndex)) null else statement.getLong(lastAnsweredAtIndex)
          val createdAt: Long = statement.getLong(createdAtIndex)
          val updatedAt: Long = statement.getLong(updatedAtIndex)
          val syncState: String = statement.m(syncStateIndex)
          result = QuestionProgressEntity(rowQbankId, rowQuestionId, status, timesSeen, timesAnswered,
              timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt, syncState)
        } else {
          result = null
        }
        result
      } finally {
        statement.close()
      }
    }
  }

  /**
   * Counts distinct questionIds in the qbank with timesAnswered above zero. Rows q1 (answered 3),
   * q2 (answered 0) and q3 (answered 1) give 2.
   */
  public override fun observeSolvedCount(qbankId: String): p71<Int> {
    val sql: String = "SELECT COUNT(DISTINCT questionId) FROM user_question_progress WHERE qbankId = ? AND timesAnswered > 0"
    return b85.n(__db, false, arrayOf("user_question_progress")) { connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        // The count is the only column, read at position 0; the else value 0 is used when the
        // condition is false.
        if (statement.b0()) statement.getLong(0).toInt() else 0
      } finally {
        statement.close()
      }
    }
  }

  /**
   * Adds status = 'CORRECT' to the solved filter; the match is exact and case-sensitive under
   * SQLite's default collation. With q1 answered and CORRECT, q2 answered and INCORRECT, and q3
   * CORRECT but answered 0 times, the result is 1, since q3 fails timesAnswered > 0.
   */
  public override suspend fun countCorrect(qbankId: String): Int {
    val sql: String = "SELECT COUNT(DISTINCT questionId) FROM user_question_progress WHERE qbankId = ? AND timesAnswered > 0 AND status = 'CORRECT'"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        if (statement.b0()) statement.getLong(0).toInt() else 0
      } finally {
        statement.close()
      }
    }, __db, true, false)
  }

  /**
   * Suspend form of observeSolvedCount with identical SQL, so both give the same number for the
   * same rows.
   */
  public override suspend fun countSolved(qbankId: String): Int {
    val sql: String = "SELECT COUNT(DISTINCT questionId) FROM user_question_progress WHERE qbankId = ? AND timesAnswered > 0"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        if (statement.b0()) statement.getLong(0).toInt() else 0
      } finally {
        statement.close()
      }
    }, __db, true, false)
  }

  /**
   * Unlike countCorrect, no timesAnswered condition: any row whose status is exactly 'INCORRECT'
   * counts. DISTINCT keeps each id once, in no set order.
   */
  public override suspend fun getIncorrectQuestionIds(qbankId: String): List<String> {
    val sql: String = "SELECT DISTINCT questionId FROM user_question_progress WHERE qbankId = ? AND status = 'INCORRECT'"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        val result: MutableList<String> = ArrayList()
        while (statement.b0()) {
          // questionId is the only selected column, so it is read at position 0.
          result.add(statement.m(0))
        }
        result
      } finally {
        statement.close()
      }
    }, __db, true, false)
  }

  /**
   * Returns the ids behind countSolved, each once and in no set order; the list's size equals
   * countSolved for the same data.
   */
  public override suspend fun getAnsweredQuestionIds(qbankId: String): List<String> {
    val sql: String = "SELECT DISTINCT questionId FROM user_question_progress WHERE qbankId = ? AND timesAnswered > 0"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        statement.M(1, qbankId)
        val result: MutableList<String> = ArrayList()
        while (statement.b0()) {
          result.add(statement.m(0))
        }
        result
      } finally {
        statement.close()
      }
    }, __db, true, false)
  }

  /**
   * Takes no qbankId, so rows from every qbank are returned; any syncState other than 'SYNCED'
   * qualifies.
   */
  public override suspend fun getPendingSyncProgress(): List<QuestionProgressEntity> {
    val sql: String = "SELECT * FROM user_question_progress WHERE syncState != 'SYNCED'"
    return pk2.X({ connection ->
      val statement: y04 = connection.m0(sql)
      try {
        // This SQL has no placeholder, so nothing is bound before the positions are computed.
        val qbankIdIndex: Int = tj1.A(statement, "qbankId")
        val questionIdIndex: Int = tj1.A(statement, "questionId")
        val statusIndex: Int = tj1.A(statement, "status")
        val timesSeenIndex: Int = tj1.A(statement, "timesSeen")
        val timesAnsweredIndex: Int = tj1.A(statement, "timesAnswered")
        val timesCorrectIndex: Int = tj1.A(statement, "timesCorrect")
        val timesIncorrectIndex: Int = tj1.A(statement, "timesIncorrect")
        val lastSelectedAnswerIdIndex: Int = tj1.A(statement, "lastSelectedAnswerId")
        val lastAnsweredAtIndex: Int = tj1.A(statement, "lastAnsweredAt")
        val createdAtIndex: Int = tj1.A(statement, "createdAt")
        val updatedAtIndex: Int = tj1.A(statement, "updatedAt")
        val syncStateIndex: Int = tj1.A(statement, "syncState")
        val result: MutableList<QuestionProgressEntity> = ArrayList()
        while (statement.b0()) {
          val rowQbankId: String = statement.m(qbankIdIndex)
          val rowQuestionId: String = statement.m(questionIdIndex)
          val status: String = statement.m(statusIndex)
          val timesSeen: Int = statement.getLong(timesSeenIndex).toInt()
          val timesAnswered: Int = statement.getLong(timesAnsweredIndex).toInt()
          val timesCorrect: Int = statement.getLong(timesCorrectIndex).toInt()
          val timesIncorrect: Int = statement.getLong(timesIncorrectIndex).toInt()
          val lastSelectedAnswerId: String? =
              if (statement.isNull(lastSelectedAnswerIdIndex)) null else statement.m(lastSelectedAnswerIdIndex)
          val lastAnsweredAt: Long? =
              if (statement.isNull(lastAnsweredAtIndex)) null else statement.getLong(lastAnsweredAtIndex)
          val createdAt: Long = statement.getLong(createdAtIndex)
          val updatedAt: Long = statement.getLong(updatedAtIndex)
          val syncState: String = statement.m(syncStateIndex)
          result.add(QuestionProgressEntity(rowQbankId, rowQuestionId, status, timesSeen, timesAnswered,
              timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt, syncState))
        }
        result
      } finally {
        statement.close()
      }
    }, __db, true, false)
  }

  /**
   * Static copies of several method bodies; each runs on the connection its caller passes in and
   * never uses __db, pk2.X or b85.n.
   */
  public companion object {

    /** The write block of upsertProgress, run on the given connection. */
    @JvmStatic
    public fun upsertProgressInTransaction(dao: QuestionProgressDao_Impl, progress: QuestionProgressEntity, connection: androidx.sqlite.SQLiteConnection): Any {
      // The adapter is private to the class, which a companion function may still read through the
      // dao instance passed in.
      dao.__insertAdapterOfQuestionProgressEntity.insert(connection, progress)
      // Unit is returned as Any to fit the declared return type.
      return Unit
    }

    /** The write block of insertAll, run on the given connection. */
    @JvmStatic
    public fun insertAllInTransaction(dao: QuestionProgressDao_Impl, progressList: List<QuestionProgressEntity>, connection: androidx.sqlite.SQLiteConnection): Any {
      dao.__insertAdapterOfQuestionProgressEntity.insert(connection, progressList)
      return Unit
    }
    /** The query block of deleteAllLocal. */
    @JvmStatic
    public fun deleteAllRows(connection: androidx.sqlite.SQLiteConnection): Boolean {
      // Same SQL as deleteAllLocal, so it also removes every row regardless of qbank or syncState.
      val sql: String = "DELETE FROM user_question_progress"
      // run only scopes the statement's lifetime; its value is the try expression's value.
      return run {
        val statement: y04 = connection.m0(sql)
        try {
          // This call is the try's last expression and so gives the Boolean returned; the finally
          // block closes the statement without changing that value.
          statement.b0()
        } finally {
          statement.close()
        }
      }
    }

    /** The query block of getPendingSyncProgress. */
    @JvmStatic
    public fun queryPendingSyncProgress(connection: androidx.sqlite.SQLiteConnection): List<QuestionProgressEntity> {
      // Same SQL and mapping as getPendingSyncProgress: rows from every qbank whose syncState is
      // not 'SYNCED'.
      val sql: String = "SELECT * FROM user_question_progress WHERE syncState != 'SYNCED'"
      return run {
        val statement: y04 = connection.m0(sql)
        try {
          val qbankIdIndex: Int = tj1.A(statement, "qbankId")
          val questionIdIndex: Int = tj1.A(statement, "questionId")
          val statusIndex: Int = tj1.A(statement, "status")
          val timesSeenIndex: Int = tj1.A(statement, "timesSeen")
          val timesAnsweredIndex: Int = tj1.A(statement, "timesAnswered")
          val timesCorrectIndex: Int = tj1.A(statement, "timesCorrect")
          val timesIncorrectIndex: Int = tj1.A(statement, "timesIncorrect")
          val lastSelectedAnswerIdIndex: Int = tj1.A(statement, "lastSelectedAnswerId")
          val lastAnsweredAtIndex: Int = tj1.A(statement, "lastAnsweredAt")
          val createdAtIndex: Int = tj1.A(statement, "createdAt")
          val updatedAtIndex: Int = tj1.A(statement, "updatedAt")
          val syncStateIndex: Int = tj1.A(statement, "syncState")
          val result: MutableList<QuestionProgressEntity> = ArrayList()
          // If the body never runs, e.g. every row is 'SYNCED', the empty list is returned.
          while (statement.b0()) {
            val rowQbankId: String = statement.m(qbankIdIndex)
            val rowQuestionId: String = statement.m(questionIdIndex)
            val status: String = statement.m(statusIndex)
            val timesSeen: Int = statement.getLong(timesSeenIndex).toInt()
            val timesAnswered: Int = statement.getLong(timesAnsweredIndex).toInt()
            val timesCorrect: Int = statement.getLong(timesCorrectIndex).toInt()
            val timesIncorrect: Int = statement.getLong(timesIncorrectIndex).toInt()
            val lastSelectedAnswerId: String? =
                if (statement.isNull(lastSelectedAnswerIdIndex)) null else statement.m(lastSelectedAnswerIdIndex)
            val lastAnsweredAt: Long? =
                if (statement.isNull(lastAnsweredAtIndex)) null else statement.getLong(lastAnsweredAtIndex)
            val createdAt: Long = statement.getLong(createdAtIndex)
            val updatedAt: Long = statement.getLong(updatedAtIndex)
            val syncState: String = statement.m(syncStateIndex)
            result.add(QuestionProgressEntity(rowQbankId, rowQuestionId, status, timesSeen, timesAnswered,
                timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt, syncState))
          }
          result
        } finally {
          statement.close()
        }
      }
    }

    /** The query block of observeProgress: the qbank's progress rows, latest answer first. */
    @JvmStatic
    public fun queryProgress(qbankId: String, connection: androidx.sqlite.SQLiteConnection): List<QuestionProgressEntity> {
      // Same ordering as observeProgress: newest lastAnsweredAt first, rows with a null
      // lastAnsweredAt after all others.
      val sql: String = "SELECT * FROM user_question_progress WHERE qbankId = ? ORDER BY lastAnsweredAt DESC"
      return run {
        val statement: y04 = connection.m0(sql)
        try {
          // qbankId is the only placeholder; SQLite does the sorting, so the loop keeps rows in
          // arrival order.
          statement.M(1, qbankId)
          val qbankIdIndex: Int = tj1.A(statement, "qbankId")
          val questionIdIndex: Int = tj1.A(statement, "questionId")
          val statusIndex: Int = tj1.A(statement, "status")
          val timesSeenIndex: Int = tj1.A(statement, "timesSeen")
          val timesAnsweredIndex: Int = tj1.A(statement, "timesAnswered")
          val timesCorrectIndex: Int = tj1.A(statement, "timesCorrect")
          val timesIncorrectIndex: Int = tj1.A(statement, "timesIncorrect")
          val lastSelectedAnswerIdIndex: Int = tj1.A(statement, "lastSelectedAnswerId")
          val lastAnsweredAtIndex: Int = tj1.A(statement, "lastAnsweredAt")
          val createdAtIndex: Int = tj1.A(statement, "createdAt")
          val updatedAtIndex: Int = tj1.A(statement, "updatedAt")
          val syncStateIndex: Int = tj1.A(statement, "syncState")
          val result: MutableList<QuestionProgressEntity> = ArrayList()
          while (statement.b0()) {
            val rowQbankId: String = statement.m(qbankIdIndex)
            val rowQuestionId: String = statement.m(questionIdIndex)
            val status: String = statement.m(statusIndex)
            val timesSeen: Int = statement.getLong(timesSeenIndex).toInt()
            val timesAnswered: Int = statement.getLong(timesAnsweredIndex).toInt()
            val timesCorrect: Int = statement.getLong(timesCorrectIndex).toInt()
            val timesIncorrect: Int = statement.getLong(timesIncorrectIndex).toInt()
            val lastSelectedAnswerId: String? =
                if (statement.isNull(lastSelectedAnswerIdIndex)) null else statement.m(lastSelectedAnswerIdIndex)
            val lastAnsweredAt: Long? =
                if (statement.isNull(lastAnsweredAtIndex)) null else statement.getLong(lastAnsweredAtIndex)
            val createdAt: Long = statement.getLong(createdAtIndex)
            val updatedAt: Long = statement.getLong(updatedAtIndex)
            val syncState: String = statement.m(syncStateIndex)
            result.add(QuestionProgressEntity(rowQbankId, rowQuestionId, status, timesSeen, timesAnswered,
                timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt, syncState))
          }
          result
        } finally {
          statement.close()
        }
      }
    }

    /** The query block of getIncorrectQuestionIds. */
    @JvmStatic
    public fun readIncorrectQuestionIds(qbankId: String, connection: androidx.sqlite.SQLiteConnection): List<String> {
      // Same filter as getIncorrectQuestionIds: status exactly 'INCORRECT', no check on
      // timesAnswered.
      val sql: String = "SELECT DISTINCT questionId FROM user_question_progress WHERE qbankId = ? AND status = 'INCORRECT'"
      return run {
        val statement: y04 = connection.m0(sql)
        try {
          statement.M(1, qbankId)
          val result: MutableList<String> = ArrayList()
          while (statement.b0()) {
            // Position 0 is questionId, the only selected column.
            result.add(statement.m(0))
          }
          result
        } finally {
          statement.close()
        }
      }
    }

    /** The query block of getProgressForQBank. */
    @JvmStatic
    public fun queryProgressList(qbankId: String, connection: androidx.sqlite.SQLiteConnection): List<QuestionProgressEntity> {
      // Unordered, like getProgressForQBank; an unknown qbankId gives an empty list.
      val sql: String = "SELECT * FROM user_question_progress WHERE qbankId = ?"
      return run {
        val statement: y04 = connection.m0(sql)
        try {
          statement.M(1, qbankId)
          val qbankIdIndex: Int = tj1.A(statement, "qbankId")
          val questionIdIndex: Int = tj1.A(statement, "questionId")
          val statusIndex: Int = tj1.A(statement, "status")
          val timesSeenIndex: Int = tj1.A(statement, "timesSeen")
          val timesAnsweredIndex: Int = tj1.A(statement, "timesAnswered")
          val timesCorrectIndex: Int = tj1.A(statement, "timesCorrect")
          val timesIncorrectIndex: Int = tj1.A(statement, "timesIncorrect")
          val lastSelectedAnswerIdIndex: Int = tj1.A(statement, "lastSelectedAnswerId")
          val lastAnsweredAtIndex: Int = tj1.A(statement, "lastAnsweredAt")
          val createdAtIndex: Int = tj1.A(statement, "createdAt")
          val updatedAtIndex: Int = tj1.A(statement, "updatedAt")
          val syncStateIndex: Int = tj1.A(statement, "syncState")
          val result: MutableList<QuestionProgressEntity> = ArrayList()
          while (statement.b0()) {
            val rowQbankId: String = statement.m(qbankIdIndex)
            val rowQuestionId: String = statement.m(questionIdIndex)
            val status: String = statement.m(statusIndex)
            val timesSeen: Int = statement.getLong(timesSeenIndex).toInt()
            val timesAnswered: Int = statement.getLong(timesAnsweredIndex).toInt()
            val timesCorrect: Int = statement.getLong(timesCorrectIndex).toInt()
            val timesIncorrect: Int = statement.getLong(timesIncorrectIndex).toInt()
            val lastSelectedAnswerId: String? =
                if (statement.isNull(lastSelectedAnswerIdIndex)) null else statement.m(lastSelectedAnswerIdIndex)
            val lastAnsweredAt: Long? =
                if (statement.isNull(lastAnsweredAtIndex)) null else statement.getLong(lastAnsweredAtIndex)
            val createdAt: Long = statement.getLong(createdAtIndex)
            val updatedAt: Long = statement.getLong(updatedAtIndex)
            val syncState: String = statement.m(syncStateIndex)
            result.add(QuestionProgressEntity(rowQbankId, rowQuestionId, status, timesSeen, timesAnswered,
                timesCorrect, timesIncorrect, lastSelectedAnswerId, lastAnsweredAt, createdAt, updatedAt, syncState))
          }
          result
        } finally {
          statement.close()
        }
      }
    }

    /** The query block of countSolved. */
    @JvmStatic
    public fun countProgress(qbankId: String, connection: androidx.sqlite.SQLiteConnection): Int {
      // Same filter as countSolved and observeSolvedCount, so all three give the same count for
      // the same rows.
      val sql: String = "SELECT COUNT(DISTINCT questionId) FROM user_question_progress WHERE qbankId = ? AND timesAnswered > 0"
      return run {
        val statement: y04 = connection.m0(sql)
        try {
          statement.M(1, qbankId)
          if (statement.b0()) statement.getLong(0).toInt() else 0
        } finally {
          statement.close()
        }
      }
    }

    /** The query block of getAnsweredQuestionIds. */
    @JvmStatic
    public fun readAnsweredQuestionIds(qbankId: String, connection: androidx.sqlite.SQLiteConnection): List<String> {
      // Same SQL as getAnsweredQuestionIds; the list's size matches countProgress for the same
      // qbank and data.
      val sql: String = "SELECT DISTINCT questionId FROM user_question_progress WHERE qbankId = ? AND timesAnswered > 0"
      return run {
        val statement: y04 = connection.m0(sql)
        try {
          statement.M(1, qbankId)
          val result: MutableList<String> = ArrayList()
          while (statement.b0()) {
            result.add(statement.m(0))
          }
          result
        } finally {
          statement.close()
        }
      }
    }

    /**
     * No classes are listed: every column above is bound and read as a String or a Long, with the
     * Int counts converted in place.
     */
    public fun getRequiredConverters(): List<a12<*>> = emptyList()
  }
}
