/*
 * Binds a SessionQuestionEntity to an INSERT OR REPLACE on session_questions, with bind filling
 * createQuery's nine columns in the order they are listed.
 */
package com.example.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.local.entity.SessionQuestionEntity

class SessionQuestionEntityInsertionAdapter : EntityInsertAdapter<SessionQuestionEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `session_questions` (`sessionId`,`questionId`,`questionOrder`,`selectedOptionId`,`isSubmitted`,`isCorrect`,`isMarked`,`struckOptionIdsJson`,`timeSpentSeconds`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SessionQuestionEntity) {
    statement.bindLong(1, entity.sessionId)
    statement.bindText(2, entity.questionId)
    statement.bindLong(3, entity.questionOrder.toLong())
    val _tmpSelectedOptionId: String? = entity.selectedOptionId
    if (_tmpSelectedOptionId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpSelectedOptionId)
    }
    val _tmp: Int = if (entity.isSubmitted) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    // isCorrect has three states: null binds NULL, true binds 1 and false binds 0, so a null stays
    // distinct from false in the table.
    val _tmpIsCorrect: Boolean? = entity.isCorrect
    val _tmp_1: Int? = _tmpIsCorrect?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_1.toLong())
    }
    val _tmp_2: Int = if (entity.isMarked) 1 else 0
    statement.bindLong(7, _tmp_2.toLong())
    // The struck option IDs arrive already encoded as one string and are stored unchanged.
    statement.bindText(8, entity.struckOptionIdsJson)
    statement.bindLong(9, entity.timeSpentSeconds.toLong())
  }
}
