/*
 * Stores, reads and deletes the text highlights of questions in the question_highlights table
 * through Room's connection API. Instance writes run through performSuspending as writable
 * transactions, one-shot reads run read-only outside a transaction, and getHighlightsForQuestion
 * returns a Flow that createFlow re-runs whenever question_highlights changes. Every SELECT maps
 * rows by column name, either in readHighlights or in the inline copy inside queryHighlights. The
 * companion's static blocks repeat the instance SQL on a connection the caller supplies. Each
 * statement prepared here is closed in a finally block, so a failing bind or step still releases
 * it.
 */
package com.example.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.example.data.local.entity.HighlightEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room-style implementation of HighlightDao over the question_highlights table.
 */
public class HighlightDao_Impl(
  __db: RoomDatabase,
) : HighlightDao {
  /**
   * The database that every call runs against; createFlow also uses it to learn when
   * question_highlights changes.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insertHighlight and insertHighlights, so single and batch inserts use the same
   * INSERT OR REPLACE statement and the same binding.
   */
  private val __insertAdapterOfHighlightEntity: EntityInsertAdapter<HighlightEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfHighlightEntity = object : EntityInsertAdapter<HighlightEntity>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a new id; a nonzero id replaces that
      // row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `question_highlights` (`id`,`questionId`,`startOffset`,`endOffset`,`createdAt`,`regionId`,`color`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Indexes must follow the column list in createQuery: id, questionId, startOffset,
      // endOffset, createdAt, regionId, color. The Int offsets are widened to Long because
      // integers are bound as Long.
      protected override fun bind(statement: SQLiteStatement, entity: HighlightEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.questionId)
        statement.bindLong(3, entity.startOffset.toLong())
        statement.bindLong(4, entity.endOffset.toLong())
        statement.bindLong(5, entity.createdAt)
        statement.bindText(6, entity.regionId)
        statement.bindText(7, entity.color)
      }
    }
  }

  /**
   * Runs as a writable transaction. The result is the row id that SQLite reports, so a highlight
   * passed with id 0 gets back its newly assigned id.
   */
  public override suspend fun insertHighlight(highlight: HighlightEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfHighlightEntity.insertAndReturnId(_connection, highlight)
    _result
  }

  /**
   * The whole list is inserted on one connection inside one transaction, so an exception part way
   * through rolls back the rows already written. Ids come back in the order of the input list.
   */
  public override suspend fun insertHighlights(highlights: List<HighlightEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfHighlightEntity.insertAndReturnIdsList(_connection, highlights)
    _result
  }

  /**
   * The interface's default body runs inside a single transaction, so all of its steps commit
   * together or roll back together.
   */
  public override suspend fun replaceHighlightsForQuestion(questionId: String, highlights: List<HighlightEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceHighlightsForQuestion(questionId, highlights)
  }

  /**
   * createFlow re-runs the query after any change to question_highlights, including changes to
   * rows of other questions. The Flow can therefore emit an unchanged list.
   */
  public override fun getHighlightsForQuestion(questionId: String): Flow<List<HighlightEntity>> {
    val _sql: String = "SELECT * FROM question_highlights WHERE questionId = ? ORDER BY startOffset ASC"
    return createFlow(__db, false, arrayOf("question_highlights")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, questionId)
        // Rows come back ordered by startOffset, so highlights are listed in the order they appear
        // in the text.
        readHighlights(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same SQL as getHighlightsForQuestion once, read-only and outside a transaction, and
   * returns a plain list.
   */
  public override suspend fun getHighlightsForQuestionSync(questionId: String): List<HighlightEntity> {
    val _sql: String = "SELECT * FROM question_highlights WHERE questionId = ? ORDER BY startOffset ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, questionId)
        readHighlights(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No ORDER BY, so the rows come back in whatever order SQLite reads them.
   */
  public override suspend fun getAllHighlightsDirect(): List<HighlightEntity> {
    val _sql: String = "SELECT * FROM question_highlights"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readHighlights(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An id that matches no row deletes nothing and raises no error.
   */
  public override suspend fun deleteHighlight(id: Long) {
    val _sql: String = "DELETE FROM question_highlights WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllHighlightsForQuestion(questionId: String) {
    val _sql: String = "DELETE FROM question_highlights WHERE questionId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, questionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllHighlights() {
    val _sql: String = "DELETE FROM question_highlights"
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
   * Static blocks that run against a connection the caller passes in. The caller owns that
   * connection and any transaction around it.
   */
  public companion object {
    /**
     * Reads every row of a `SELECT *` over question_highlights, looking columns up by name.
     */
    private fun readHighlights(_stmt: SQLiteStatement): List<HighlightEntity> {
      // getColumnIndexOrThrow throws when a column is absent, so a schema missing any of these
      // seven columns fails before any row is read. Looking columns up by name keeps the mapping
      // right whatever column order SELECT * returns.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
      val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
      val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
      val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
      val _result: MutableList<HighlightEntity> = mutableListOf()
      // step() returns true once per row, so a query with no matches yields an empty list.
      while (_stmt.step()) {
        // Offsets are read as 64-bit integers and narrowed with toInt. A stored 120 stays 120, but
        // values beyond the Int range would wrap.
        _result.add(HighlightEntity(
            _stmt.getLong(_columnIndexOfId),
            _stmt.getText(_columnIndexOfQuestionId),
            _stmt.getLong(_columnIndexOfStartOffset).toInt(),
            _stmt.getLong(_columnIndexOfEndOffset).toInt(),
            _stmt.getLong(_columnIndexOfCreatedAt),
            _stmt.getText(_columnIndexOfRegionId),
            _stmt.getText(_columnIndexOfColor)))
      }
      return _result
    }

    /** The query block of getAllHighlightsDirect: every highlight row. */
    @JvmStatic
    public fun performQuery(_connection: androidx.sqlite.SQLiteConnection): List<HighlightEntity> {
      // Same SQL and mapping as getAllHighlightsDirect, without performSuspending around it.
      val _sql: String = "SELECT * FROM question_highlights"
      return run {
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            readHighlights(_stmt)
          } finally {
            _stmt.close()
          }
      }
    }

    /** The statement block of deleteAllHighlights: removes every highlight row. */
    @JvmStatic
    public fun performStatement(_connection: androidx.sqlite.SQLiteConnection): Any {
      val _sql: String = "DELETE FROM question_highlights"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
          }
      // Unit is returned as Any so the result fits a block that must produce an object.
      return Unit
    }

    /** The query block of deleteAllHighlightsForQuestion. */
    @JvmStatic
    public fun deleteHighlights(questionId: String, _connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM question_highlights WHERE questionId = ?")
      try {
        _stmt.bindText(1, questionId)
        // step() reports whether a result row is available. A DELETE yields none, so the value
        // does not tell how many rows were removed.
        return _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /** The query block of getHighlightsForQuestion: the question's highlights by start offset. */
    @JvmStatic
    public fun queryHighlights(questionId: String, _connection: SQLiteConnection): List<HighlightEntity> {
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM question_highlights WHERE questionId = ? ORDER BY startOffset ASC")
      try {
        _stmt.bindText(1, questionId)
        // These lookups and the mapping below repeat readHighlights inline, so a change to one
        // must be mirrored in the other.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
        val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _result: MutableList<HighlightEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(HighlightEntity(
              _stmt.getLong(_columnIndexOfId),
              _stmt.getText(_columnIndexOfQuestionId),
              _stmt.getLong(_columnIndexOfStartOffset).toInt(),
              _stmt.getLong(_columnIndexOfEndOffset).toInt(),
              _stmt.getLong(_columnIndexOfCreatedAt),
              _stmt.getText(_columnIndexOfRegionId),
              _stmt.getText(_columnIndexOfColor)))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /** The query block of getHighlightsForQuestionSync, the same query as getHighlightsForQuestion. */
    @JvmStatic
    public fun queryHighlight(questionId: String, _connection: SQLiteConnection): List<HighlightEntity> =
        queryHighlights(questionId, _connection)

    /**
     * Empty because every column maps straight to a Long, Int, Boolean or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
