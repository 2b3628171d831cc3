/*
 * Turns one SessionEntity into a row of the sessions table through an INSERT OR REPLACE statement.
 * createQuery gives the SQL with 21 placeholders and bind fills them from the entity's fields, so
 * each index in bind must match that column's position in the list; adding or moving a column
 * means changing both together.
 */
package com.example.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.local.entity.SessionEntity

class SessionEntityInsertionAdapter : EntityInsertAdapter<SessionEntity>() {
  /**
   * nullif(?, 0) hands the table NULL in place of a sessionId of 0, so an entity built with 0 does
   * not insert a row whose key is literally 0. OR REPLACE makes an insert that clashes with an
   * existing key delete the old row and write this one.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `sessions` (`sessionId`,`type`,`qbankId`,`qbankTitle`,`title`,`startedAt`,`updatedAt`,`completedAt`,`totalQuestions`,`answeredQuestions`,`correctAnswers`,`incorrectAnswers`,`unansweredQuestions`,`accuracy`,`timeUsedSeconds`,`timeLimitSeconds`,`deadlineTimestamp`,`currentIndex`,`filterSummary`,`isRandomized`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
    statement.bindLong(1, entity.sessionId)
    statement.bindText(2, entity.type)
    val _tmpQbankId: String? = entity.qbankId
    // Nullable fields go through bindNull because bindText and bindLong take non-null values;
    // qbankId, qbankTitle, completedAt, timeLimitSeconds and deadlineTimestamp all follow this
    // pattern.
    if (_tmpQbankId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpQbankId)
    }
    val _tmpQbankTitle: String? = entity.qbankTitle
    if (_tmpQbankTitle == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpQbankTitle)
    }
    statement.bindText(5, entity.title)
    statement.bindLong(6, entity.startedAt)
    statement.bindLong(7, entity.updatedAt)
    val _tmpCompletedAt: Long? = entity.completedAt
    if (_tmpCompletedAt == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpCompletedAt)
    }
    // Int counters are widened to Long, the only integer type the statement binds.
    statement.bindLong(9, entity.totalQuestions.toLong())
    statement.bindLong(10, entity.answeredQuestions.toLong())
    statement.bindLong(11, entity.correctAnswers.toLong())
    statement.bindLong(12, entity.incorrectAnswers.toLong())
    statement.bindLong(13, entity.unansweredQuestions.toLong())
    statement.bindLong(14, entity.accuracy.toLong())
    statement.bindLong(15, entity.timeUsedSeconds.toLong())
    val _tmpTimeLimitSeconds: Long? = entity.timeLimitSeconds
    if (_tmpTimeLimitSeconds == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmpTimeLimitSeconds)
    }
    val _tmpDeadlineTimestamp: Long? = entity.deadlineTimestamp
    if (_tmpDeadlineTimestamp == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpDeadlineTimestamp)
    }
    statement.bindLong(18, entity.currentIndex.toLong())
    statement.bindText(19, entity.filterSummary)
    // SQLite has no boolean type, so isRandomized is stored as 1 for true and 0 for false.
    val _tmp: Int = if (entity.isRandomized) 1 else 0
    statement.bindLong(20, _tmp.toLong())
    statement.bindText(21, entity.status)
  }
}
