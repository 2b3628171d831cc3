/*
 * Binds a user-question-state entity to an insert that skips the new row and leaves the stored one
 * untouched when they conflict; createQuery supplies the SQL and bind fills the nine placeholders
 * in the order the columns are listed.
 */
package com.example.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.local.entity.UserQuestionStateEntity

class UserQuestionStateIgnoreInsertAdapter : EntityInsertAdapter<UserQuestionStateEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `user_question_states` (`questionId`,`answered`,`lastAnswer`,`lastCorrect`,`attemptCount`,`correctCount`,`incorrectCount`,`marked`,`lastAttemptedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UserQuestionStateEntity) {
    statement.bindText(1, entity.questionId)
    // Booleans are stored as 1 or 0.
    val _tmp: Int = if (entity.answered) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmpLastAnswer: String? = entity.lastAnswer
    if (_tmpLastAnswer == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpLastAnswer)
    }
    // This nullable Boolean keeps three states: null binds SQL NULL, true binds 1 and false binds
    // 0.
    val _tmpLastCorrect: Int? = entity.lastCorrect?.let { if (it) 1 else 0 }
    if (_tmpLastCorrect == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpLastCorrect.toLong())
    }
    // The Int counts are widened to Long for binding, which leaves their values unchanged.
    statement.bindLong(5, entity.attemptCount.toLong())
    statement.bindLong(6, entity.correctCount.toLong())
    statement.bindLong(7, entity.incorrectCount.toLong())
    val _tmp_1: Int = if (entity.marked) 1 else 0
    statement.bindLong(8, _tmp_1.toLong())
    val _tmpLastAttemptedAt: Long? = entity.lastAttemptedAt
    if (_tmpLastAttemptedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpLastAttemptedAt)
    }
  }
}
