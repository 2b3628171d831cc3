/*
 * Maps a question-attempt entity onto one insert statement that replaces any row it conflicts
 * with; createQuery gives the SQL and bind fills its seven placeholders in the order the columns
 * are listed.
 */
package com.example.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.local.entity.QuestionAttemptEntity

class QuestionAttemptInsertAdapter : EntityInsertAdapter<QuestionAttemptEntity>() {
  /**
   * An id of 0 is turned into NULL by nullif, so a zero id is never written as 0.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `question_attempts` (`id`,`questionId`,`sessionId`,`selectedAnswer`,`correct`,`timestamp`,`timeSpentSeconds`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: QuestionAttemptEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.questionId)
    statement.bindLong(3, entity.sessionId)
    val _tmpSelectedAnswer: String? = entity.selectedAnswer
    if (_tmpSelectedAnswer == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpSelectedAnswer)
    }
    val _tmp: Int = if (entity.correct) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindLong(6, entity.timestamp)
    statement.bindLong(7, entity.timeSpentSeconds)
  }
}
