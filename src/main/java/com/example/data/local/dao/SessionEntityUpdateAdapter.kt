/*
 * Writes a changed SessionEntity back over its existing row in sessions, matched by sessionId.
 * createQuery sets all 21 columns and adds a WHERE on the key. bind fills the first 21
 * placeholders in the same order as SessionEntityInsertionAdapter, then binds the key once more
 * for the WHERE, 22 placeholders in all.
 */
package com.example.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.local.entity.SessionEntity

class SessionEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<SessionEntity>() {
  /**
   * OR ABORT makes a constraint failure stop this statement and undo its change; if no row has the
   * given sessionId, the update changes nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`type` = ?,`qbankId` = ?,`qbankTitle` = ?,`title` = ?,`startedAt` = ?,`updatedAt` = ?,`completedAt` = ?,`totalQuestions` = ?,`answeredQuestions` = ?,`correctAnswers` = ?,`incorrectAnswers` = ?,`unansweredQuestions` = ?,`accuracy` = ?,`timeUsedSeconds` = ?,`timeLimitSeconds` = ?,`deadlineTimestamp` = ?,`currentIndex` = ?,`filterSummary` = ?,`isRandomized` = ?,`status` = ? WHERE `sessionId` = ?"

  /**
   * Unlike the insert, the SQL has no nullif here, so a sessionId of 0 is bound and matched as 0
   * rather than NULL.
   */
  protected override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
    statement.bindLong(1, entity.sessionId)
    statement.bindText(2, entity.type)
    val _tmpQbankId: String? = entity.qbankId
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
    val _tmp: Int = if (entity.isRandomized) 1 else 0
    statement.bindLong(20, _tmp.toLong())
    statement.bindText(21, entity.status)
    // Parameter 22 feeds the WHERE clause; because it holds the same value as parameter 1, the key
    // column is rewritten with its own value.
    statement.bindLong(22, entity.sessionId)
  }
}
