/*
 * Persists, soft-deletes and reads highlight rows in the user_highlights table of a Room database,
 * and exposes live lists as flows. Every write runs through performSuspending as a write
 * transaction, one-shot reads run read-only, and the two observe methods re-run their SELECT
 * whenever the table is invalidated. markDeleted and clearHighlightsForQuestion only flag rows
 * (isDeleted = 1, deletedAt, syncState 'PENDING_DELETE'), which hides them from the observe
 * queries but keeps them in getPendingSyncHighlights until updateSyncState sets them to 'SYNCED'.
 * Reads map all 21 columns by name into HighlightEntityV2, and companion functions repeat several
 * bodies for a connection the caller already holds.
 */
package com.example.data.local.userdata.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.example.data.local.userdata.entity.HighlightEntityV2
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state besides __db and the insert adapter. Each method prepares its own statement,
 * binds it, steps it and closes it in a finally block, so no statement outlives the call that made
 * it.
 */
public class HighlightDaoV2_Impl(
  private val __db: RoomDatabase,
) : HighlightDaoV2 {
  /**
   * Shared by insertAll and insertOrUpdate. The column list in createQuery and the slot numbers in
   * bind must stay in step, because slot n binds the n-th named column, 1 through 21. Adding or
   * moving a column therefore means changing the list, the placeholder count and every later index
   * together.
   */
  private val __insertAdapterOfHighlightEntityV2: EntityInsertAdapter<HighlightEntityV2> = object : EntityInsertAdapter<HighlightEntityV2>() {
    // OR REPLACE makes this an upsert. When a new row collides with an existing one on a primary
    // key or unique constraint, SQLite deletes the old row and inserts the new one, so every
    // column is overwritten rather than merged, and an update must carry all of the fields.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_highlights` (`highlightId`,`highlightGroupId`,`qbankId`,`questionId`,`context`,`blockType`,`blockOrderHint`,`blockIdentityHint`,`selectedText`,`prefixText`,`suffixText`,`startOffset`,`endOffset`,`contentVersion`,`contentFingerprint`,`color`,`createdAt`,`updatedAt`,`syncState`,`isDeleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Fills the 21 slots from one entity. Non-null fields bind directly, and each nullable field
    // binds SQL NULL when it is absent, which the readers below turn back into null through
    // isNull.
    public override fun bind(statement: SQLiteStatement, entity: HighlightEntityV2) {
      statement.bindText(1, entity.highlightId)
      // The field is read once into a local, so the null check and the bind see the same value.
      val _tmpHighlightGroupId: String? = entity.highlightGroupId
      if (_tmpHighlightGroupId == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpHighlightGroupId)
      }
      // qbankId, questionId and context (slots 3 to 5) are non-null and always bound as text; the
      // observe queries filter on the first two.
      statement.bindText(3, entity.qbankId)
      statement.bindText(4, entity.questionId)
      statement.bindText(5, entity.context)
      val _tmpBlockType: String? = entity.blockType
      if (_tmpBlockType == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpBlockType)
      }
      val _tmpBlockOrderHint: Int? = entity.blockOrderHint
      if (_tmpBlockOrderHint == null) {
        statement.bindNull(7)
      } else {
        // Int fields are widened for bindLong, so a hint of 3 is stored as the integer 3; the
        // readers narrow it back with toInt.
        statement.bindLong(7, _tmpBlockOrderHint.toLong())
      }
      val _tmpBlockIdentityHint: String? = entity.blockIdentityHint
      if (_tmpBlockIdentityHint == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpBlockIdentityHint)
      }
      // selectedText, prefixText and suffixText are non-null and always bound as text, in slots 9
      // to 11.
      statement.bindText(9, entity.selectedText)
      statement.bindText(10, entity.prefixText)
      statement.bindText(11, entity.suffixText)
      // The offsets are optional, so a row can be stored without positions; null binds SQL NULL in
      // slots 12 and 13.
      val _tmpStartOffset: Int? = entity.startOffset
      if (_tmpStartOffset == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmpStartOffset.toLong())
      }
      val _tmpEndOffset: Int? = entity.endOffset
      if (_tmpEndOffset == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmpEndOffset.toLong())
      }
      // contentVersion and contentFingerprint (slots 14 and 15) are optional text and follow the
      // same null pattern.
      val _tmpContentVersion: String? = entity.contentVersion
      if (_tmpContentVersion == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpContentVersion)
      }
      val _tmpContentFingerprint: String? = entity.contentFingerprint
      if (_tmpContentFingerprint == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpContentFingerprint)
      }
      // color, createdAt, updatedAt and syncState are non-null and bound as given. syncState is
      // free text here, so nothing in this adapter checks it against the values the queries
      // compare with, such as 'SYNCED' or 'PENDING_DELETE'.
      statement.bindText(16, entity.color)
      statement.bindLong(17, entity.createdAt)
      statement.bindLong(18, entity.updatedAt)
      statement.bindText(19, entity.syncState)
      // SQLite has no boolean type, so true is stored as 1 and false as 0, which the isDeleted = 0
      // filters in the queries rely on.
      val _tmp: Int = if (entity.isDeleted) 1 else 0
      statement.bindLong(20, _tmp.toLong())
      // Slot 21 matches the last column in the INSERT list. An entity with isDeleted true and a
      // null deletedAt is stored as given, since nothing here ties the two fields together.
      val _tmpDeletedAt: Long? = entity.deletedAt
      if (_tmpDeletedAt == null) {
        statement.bindNull(21)
      } else {
        statement.bindLong(21, _tmpDeletedAt)
      }
    }
  }

  /**
   * Inserts the whole list in one write transaction, with the adapter binding and stepping the
   * prepared INSERT once per entity. An empty list writes nothing. An exception on any row leaves
   * the transaction uncommitted, so none of that call's rows are kept.
   */
  public override suspend fun insertAll(highlights: List<HighlightEntityV2>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHighlightEntityV2.insert(_connection, highlights)
  }

  /**
   * Single-row form of insertAll with the same upsert rule: an existing row with the same key is
   * replaced whole, including its sync state and deleted flag.
   */
  public override suspend fun insertOrUpdate(highlight: HighlightEntityV2): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHighlightEntityV2.insert(_connection, highlight)
  }

  /**
   * Soft-deletes one highlight by id instead of removing the row, so the deletion still shows up
   * in getPendingSyncHighlights.
   */
  public override suspend fun markDeleted(highlightId: String, deletedAt: Long) {
    // There is no isDeleted filter, so calling this on a row that is already deleted overwrites
    // its deletedAt and updatedAt with the new time. An unknown id matches no row and completes
    // without error.
    val _sql: String = "UPDATE user_highlights SET isDeleted = 1, deletedAt = ?, syncState = 'PENDING_DELETE', updatedAt = ? WHERE highlightId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // deletedAt is bound twice, once to deletedAt and once to updatedAt. For deletedAt = 5000
        // the row ends with deletedAt = 5000 and updatedAt = 5000, so the caller's time also
        // becomes the row's last-change time.
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 2
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 3
        // highlightId fills slot 3. Slot numbers follow the order of the ? marks in the SQL text,
        // not the column order of the table.
        _stmt.bindText(_argIndex, highlightId)
        // A write statement produces no rows, so one step runs it to completion. The matched row
        // count is not returned to the caller.
        _stmt.step()
      } finally {
        // Runs even if a bind or the step throws, so the prepared statement is released before the
        // transaction block exits.
        _stmt.close()
      }
    }
  }

  /**
   * Soft-deletes every live highlight of one question in a qbank with a single statement.
   */
  public override suspend fun clearHighlightsForQuestion(
    qbankId: String,
    questionId: String,
    deletedAt: Long,
  ) {
    // The isDeleted = 0 filter leaves rows that are already deleted untouched. If one row was
    // deleted at 100 and another is live, calling with 300 sets only the live row to deletedAt =
    // 300, while the first keeps 100.
    val _sql: String = "UPDATE user_highlights SET isDeleted = 1, deletedAt = ?, syncState = 'PENDING_DELETE', updatedAt = ? WHERE qbankId = ? AND questionId = ? AND isDeleted = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Same double binding as markDeleted, so updatedAt takes the deletion time. qbankId and
        // questionId then fill slots 3 and 4 in SQL order.
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 2
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 3
        _stmt.bindText(_argIndex, qbankId)
        _argIndex = 4
        _stmt.bindText(_argIndex, questionId)
        // Matching no row, for example a question with no live highlights, is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a flow of the live highlights for one question, oldest first.
   */
  public override fun observeHighlights(qbankId: String, questionId: String): Flow<List<HighlightEntityV2>> {
    // Soft-deleted rows are excluded, so markDeleted or clearHighlightsForQuestion makes a
    // highlight drop out of this list the next time the query runs. Rows that tie on createdAt
    // have no defined order.
    val _sql: String = "SELECT * FROM user_highlights WHERE qbankId = ? AND questionId = ? AND isDeleted = 0 ORDER BY createdAt ASC"
    // createFlow runs the block outside a transaction and re-runs it whenever Room reports
    // user_highlights as changed, so any committed write to that table leads to a fresh query.
    // Changes to other tables do not trigger it.
    return createFlow(__db, false, arrayOf("user_highlights")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both arguments are bound again on every run, because the block prepares a new statement
        // each time the query re-runs.
        _stmt.bindText(_argIndex, qbankId)
        _argIndex = 2
        _stmt.bindText(_argIndex, questionId)
        // Column positions are resolved by name once per run, before stepping. A missing column
        // throws here instead of reading the wrong field, and the lookups do not depend on the
        // order in which SELECT * returns columns.
        val _columnIndexOfHighlightId: Int = getColumnIndexOrThrow(_stmt, "highlightId")
        val _columnIndexOfHighlightGroupId: Int = getColumnIndexOrThrow(_stmt, "highlightGroupId")
        val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
        val _columnIndexOfBlockType: Int = getColumnIndexOrThrow(_stmt, "blockType")
        val _columnIndexOfBlockOrderHint: Int = getColumnIndexOrThrow(_stmt, "blockOrderHint")
        val _columnIndexOfBlockIdentityHint: Int = getColumnIndexOrThrow(_stmt, "blockIdentityHint")
        val _columnIndexOfSelectedText: Int = getColumnIndexOrThrow(_stmt, "selectedText")
        val _columnIndexOfPrefixText: Int = getColumnIndexOrThrow(_stmt, "prefixText")
        val _columnIndexOfSuffixText: Int = getColumnIndexOrThrow(_stmt, "suffixText")
        val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
        val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
        val _columnIndexOfContentVersion: Int = getColumnIndexOrThrow(_stmt, "contentVersion")
        val _columnIndexOfContentFingerprint: Int = getColumnIndexOrThrow(_stmt, "contentFingerprint")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Collects every matching row. With no matches the loop never runs, and the block returns
        // an empty list, not null.
        val _result: MutableList<HighlightEntityV2> = mutableListOf()
        // step returns true while a row is available and false after the last one.
        while (_stmt.step()) {
          val _item: HighlightEntityV2
          val _tmpHighlightId: String
          // Non-null columns are read with getText or getLong directly, without an isNull check,
          // because the entity fields they feed are non-null.
          _tmpHighlightId = _stmt.getText(_columnIndexOfHighlightId)
          // Nullable columns check isNull first, so SQL NULL becomes Kotlin null rather than
          // whatever default getText or getLong would give.
          val _tmpHighlightGroupId: String?
          if (_stmt.isNull(_columnIndexOfHighlightGroupId)) {
            _tmpHighlightGroupId = null
          } else {
            _tmpHighlightGroupId = _stmt.getText(_columnIndexOfHighlightGroupId)
          }
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpContext: String
          _tmpContext = _stmt.getText(_columnIndexOfContext)
          val _tmpBlockType: String?
          if (_stmt.isNull(_columnIndexOfBlockType)) {
            _tmpBlockType = null
          } else {
            _tmpBlockType = _stmt.getText(_columnIndexOfBlockType)
          }
          val _tmpBlockOrderHint: Int?
          if (_stmt.isNull(_columnIndexOfBlockOrderHint)) {
            _tmpBlockOrderHint = null
          } else {
            // The stored integer is read as a Long and narrowed with toInt, which keeps the low 32
            // bits. Values written by the adapter come from Int and round-trip exactly, while a
            // larger stored value would wrap.
            _tmpBlockOrderHint = _stmt.getLong(_columnIndexOfBlockOrderHint).toInt()
          }
          val _tmpBlockIdentityHint: String?
          if (_stmt.isNull(_columnIndexOfBlockIdentityHint)) {
            _tmpBlockIdentityHint = null
          } else {
            _tmpBlockIdentityHint = _stmt.getText(_columnIndexOfBlockIdentityHint)
          }
          val _tmpSelectedText: String
          _tmpSelectedText = _stmt.getText(_columnIndexOfSelectedText)
          val _tmpPrefixText: String
          _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
          val _tmpSuffixText: String
          _tmpSuffixText = _stmt.getText(_columnIndexOfSuffixText)
          val _tmpStartOffset: Int?
          if (_stmt.isNull(_columnIndexOfStartOffset)) {
            _tmpStartOffset = null
          } else {
            _tmpStartOffset = _stmt.getLong(_columnIndexOfStartOffset).toInt()
          }
          val _tmpEndOffset: Int?
          if (_stmt.isNull(_columnIndexOfEndOffset)) {
            _tmpEndOffset = null
          } else {
            _tmpEndOffset = _stmt.getLong(_columnIndexOfEndOffset).toInt()
          }
          val _tmpContentVersion: String?
          if (_stmt.isNull(_columnIndexOfContentVersion)) {
            _tmpContentVersion = null
          } else {
            _tmpContentVersion = _stmt.getText(_columnIndexOfContentVersion)
          }
          val _tmpContentFingerprint: String?
          if (_stmt.isNull(_columnIndexOfContentFingerprint)) {
            _tmpContentFingerprint = null
          } else {
            _tmpContentFingerprint = _stmt.getText(_columnIndexOfContentFingerprint)
          }
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true, so 1 and 2 both give isDeleted = true. Rows
          // reaching this loop always hold 0 because of the WHERE clause.
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          // The constructor is called by position, so the argument order must match
          // HighlightEntityV2's parameter order. Swapping two String or Int arguments here would
          // still compile and silently exchange the values.
          _item = HighlightEntityV2(_tmpHighlightId,_tmpHighlightGroupId,_tmpQbankId,_tmpQuestionId,_tmpContext,_tmpBlockType,_tmpBlockOrderHint,_tmpBlockIdentityHint,_tmpSelectedText,_tmpPrefixText,_tmpSuffixText,_tmpStartOffset,_tmpEndOffset,_tmpContentVersion,_tmpContentFingerprint,_tmpColor,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        // The list is the block's result for this run of the flow; the finally then closes the
        // statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow of the live highlights across a whole qbank, for any question, most recently updated
   * first.
   */
  public override fun observeAllHighlights(qbankId: String): Flow<List<HighlightEntityV2>> {
    // Because of ORDER BY updatedAt DESC, saving a highlight again with a newer updatedAt moves it
    // to the top. Soft-deleted rows are excluded, as in observeHighlights.
    val _sql: String = "SELECT * FROM user_highlights WHERE qbankId = ? AND isDeleted = 0 ORDER BY updatedAt DESC"
    // Observes the same table as observeHighlights, so a write for any question of any qbank
    // re-runs this query too, even when its result does not change.
    return createFlow(__db, false, arrayOf("user_highlights")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, qbankId)
        val _columnIndexOfHighlightId: Int = getColumnIndexOrThrow(_stmt, "highlightId")
        val _columnIndexOfHighlightGroupId: Int = getColumnIndexOrThrow(_stmt, "highlightGroupId")
        val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
        val _columnIndexOfBlockType: Int = getColumnIndexOrThrow(_stmt, "blockType")
        val _columnIndexOfBlockOrderHint: Int = getColumnIndexOrThrow(_stmt, "blockOrderHint")
        val _columnIndexOfBlockIdentityHint: Int = getColumnIndexOrThrow(_stmt, "blockIdentityHint")
        val _columnIndexOfSelectedText: Int = getColumnIndexOrThrow(_stmt, "selectedText")
        val _columnIndexOfPrefixText: Int = getColumnIndexOrThrow(_stmt, "prefixText")
        val _columnIndexOfSuffixText: Int = getColumnIndexOrThrow(_stmt, "suffixText")
        val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
        val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
        val _columnIndexOfContentVersion: Int = getColumnIndexOrThrow(_stmt, "contentVersion")
        val _columnIndexOfContentFingerprint: Int = getColumnIndexOrThrow(_stmt, "contentFingerprint")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        // Rows are decoded with the same per-column rules as in observeHighlights; a qbank with no
        // live highlights yields an empty list.
        val _result: MutableList<HighlightEntityV2> = mutableListOf()
        while (_stmt.step()) {
          val _item: HighlightEntityV2
          val _tmpHighlightId: String
          _tmpHighlightId = _stmt.getText(_columnIndexOfHighlightId)
          val _tmpHighlightGroupId: String?
          if (_stmt.isNull(_columnIndexOfHighlightGroupId)) {
            _tmpHighlightGroupId = null
          } else {
            _tmpHighlightGroupId = _stmt.getText(_columnIndexOfHighlightGroupId)
          }
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpContext: String
          _tmpContext = _stmt.getText(_columnIndexOfContext)
          val _tmpBlockType: String?
          if (_stmt.isNull(_columnIndexOfBlockType)) {
            _tmpBlockType = null
          } else {
            _tmpBlockType = _stmt.getText(_columnIndexOfBlockType)
          }
          val _tmpBlockOrderHint: Int?
          if (_stmt.isNull(_columnIndexOfBlockOrderHint)) {
            _tmpBlockOrderHint = null
          } else {
            _tmpBlockOrderHint = _stmt.getLong(_columnIndexOfBlockOrderHint).toInt()
          }
          val _tmpBlockIdentityHint: String?
          if (_stmt.isNull(_columnIndexOfBlockIdentityHint)) {
            _tmpBlockIdentityHint = null
          } else {
            _tmpBlockIdentityHint = _stmt.getText(_columnIndexOfBlockIdentityHint)
          }
          val _tmpSelectedText: String
          _tmpSelectedText = _stmt.getText(_columnIndexOfSelectedText)
          val _tmpPrefixText: String
          _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
          val _tmpSuffixText: String
          _tmpSuffixText = _stmt.getText(_columnIndexOfSuffixText)
          val _tmpStartOffset: Int?
          if (_stmt.isNull(_columnIndexOfStartOffset)) {
            _tmpStartOffset = null
          } else {
            _tmpStartOffset = _stmt.getLong(_columnIndexOfStartOffset).toInt()
          }
          val _tmpEndOffset: Int?
          if (_stmt.isNull(_columnIndexOfEndOffset)) {
            _tmpEndOffset = null
          } else {
            _tmpEndOffset = _stmt.getLong(_columnIndexOfEndOffset).toInt()
          }
          val _tmpContentVersion: String?
          if (_stmt.isNull(_columnIndexOfContentVersion)) {
            _tmpContentVersion = null
          } else {
            _tmpContentVersion = _stmt.getText(_columnIndexOfContentVersion)
          }
          val _tmpContentFingerprint: String?
          if (_stmt.isNull(_columnIndexOfContentFingerprint)) {
            _tmpContentFingerprint = null
          } else {
            _tmpContentFingerprint = _stmt.getText(_columnIndexOfContentFingerprint)
          }
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Always false here, since the WHERE clause keeps only rows stored with isDeleted = 0.
          _tmpIsDeleted = _tmp != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = HighlightEntityV2(_tmpHighlightId,_tmpHighlightGroupId,_tmpQbankId,_tmpQuestionId,_tmpContext,_tmpBlockType,_tmpBlockOrderHint,_tmpBlockIdentityHint,_tmpSelectedText,_tmpPrefixText,_tmpSuffixText,_tmpStartOffset,_tmpEndOffset,_tmpContentVersion,_tmpContentFingerprint,_tmpColor,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches one highlight by id, or null when no row has that id.
   */
  public override suspend fun getHighlight(highlightId: String): HighlightEntityV2? {
    // Unlike the observe queries, this has no isDeleted filter, so a soft-deleted row is still
    // returned with isDeleted true and its deletedAt set; callers must check the flag themselves.
    // LIMIT 1 stops after the first match.
    val _sql: String = "SELECT * FROM user_highlights WHERE highlightId = ? LIMIT 1"
    // Runs read-only and outside a transaction, which are the reverse of the write methods' false,
    // true flags.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, highlightId)
        val _columnIndexOfHighlightId: Int = getColumnIndexOrThrow(_stmt, "highlightId")
        val _columnIndexOfHighlightGroupId: Int = getColumnIndexOrThrow(_stmt, "highlightGroupId")
        val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
        val _columnIndexOfBlockType: Int = getColumnIndexOrThrow(_stmt, "blockType")
        val _columnIndexOfBlockOrderHint: Int = getColumnIndexOrThrow(_stmt, "blockOrderHint")
        val _columnIndexOfBlockIdentityHint: Int = getColumnIndexOrThrow(_stmt, "blockIdentityHint")
        val _columnIndexOfSelectedText: Int = getColumnIndexOrThrow(_stmt, "selectedText")
        val _columnIndexOfPrefixText: Int = getColumnIndexOrThrow(_stmt, "prefixText")
        val _columnIndexOfSuffixText: Int = getColumnIndexOrThrow(_stmt, "suffixText")
        val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
        val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
        val _columnIndexOfContentVersion: Int = getColumnIndexOrThrow(_stmt, "contentVersion")
        val _columnIndexOfContentFingerprint: Int = getColumnIndexOrThrow(_stmt, "contentFingerprint")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: HighlightEntityV2?
        if (_stmt.step()) {
          val _tmpHighlightId: String
          _tmpHighlightId = _stmt.getText(_columnIndexOfHighlightId)
          val _tmpHighlightGroupId: String?
          if (_stmt.isNull(_columnIndexOfHighlightGroupId)) {
            _tmpHighlightGroupId = null
          } else {
            _tmpHighlightGroupId = _stmt.getText(_columnIndexOfHighlightGroupId)
          }
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpContext: String
          _tmpContext = _stmt.getText(_columnIndexOfContext)
          val _tmpBlockType: String?
          if (_stmt.isNull(_columnIndexOfBlockType)) {
            _tmpBlockType = null
          } else {
            _tmpBlockType = _stmt.getText(_columnIndexOfBlockType)
          }
          val _tmpBlockOrderHint: Int?
          if (_stmt.isNull(_columnIndexOfBlockOrderHint)) {
            _tmpBlockOrderHint = null
          } else {
            _tmpBlockOrderHint = _stmt.getLong(_columnIndexOfBlockOrderHint).toInt()
          }
          val _tmpBlockIdentityHint: String?
          if (_stmt.isNull(_columnIndexOfBlockIdentityHint)) {
            _tmpBlockIdentityHint = null
          } else {
            _tmpBlockIdentityHint = _stmt.getText(_columnIndexOfBlockIdentityHint)
          }
          val _tmpSelectedText: String
          _tmpSelectedText = _stmt.getText(_columnIndexOfSelectedText)
          val _tmpPrefixText: String
          _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
          val _tmpSuffixText: String
          _tmpSuffixText = _stmt.getText(_columnIndexOfSuffixText)
          val _tmpStartOffset: Int?
          if (_stmt.isNull(_columnIndexOfStartOffset)) {
            _tmpStartOffset = null
          } else {
            _tmpStartOffset = _stmt.getLong(_columnIndexOfStartOffset).toInt()
          }
          val _tmpEndOffset: Int?
          if (_stmt.isNull(_columnIndexOfEndOffset)) {
            _tmpEndOffset = null
          } else {
            _tmpEndOffset = _stmt.getLong(_columnIndexOfEndOffset).toInt()
          }
          val _tmpContentVersion: String?
          if (_stmt.isNull(_columnIndexOfContentVersion)) {
            _tmpContentVersion = null
          } else {
            _tmpContentVersion = _stmt.getText(_columnIndexOfContentVersion)
          }
          val _tmpContentFingerprint: String?
          if (_stmt.isNull(_columnIndexOfContentFingerprint)) {
            _tmpContentFingerprint = null
          } else {
            _tmpContentFingerprint = _stmt.getText(_columnIndexOfContentFingerprint)
          }
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // This read does not filter on isDeleted, so the flag can be true here, for example
          // after markDeleted.
          _tmpIsDeleted = _tmp != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _result = HighlightEntityV2(_tmpHighlightId,_tmpHighlightGroupId,_tmpQbankId,_tmpQuestionId,_tmpContext,_tmpBlockType,_tmpBlockOrderHint,_tmpBlockIdentityHint,_tmpSelectedText,_tmpPrefixText,_tmpSuffixText,_tmpStartOffset,_tmpEndOffset,_tmpContentVersion,_tmpContentFingerprint,_tmpColor,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
        } else {
          // A missing row gives null rather than an exception, for example an id that was never
          // inserted or one removed by deleteAllLocal.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists every row whose syncState is anything other than 'SYNCED'.
   */
  public override suspend fun getPendingSyncHighlights(): List<HighlightEntityV2> {
    // This includes rows marked 'PENDING_DELETE' by markDeleted and clearHighlightsForQuestion,
    // which the observe queries hide, and any other state string. There is no ORDER BY, so the
    // order of the list is not defined.
    val _sql: String = "SELECT * FROM user_highlights WHERE syncState != 'SYNCED'"
    // No parameters are bound; the statement is prepared and stepped directly.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfHighlightId: Int = getColumnIndexOrThrow(_stmt, "highlightId")
        val _columnIndexOfHighlightGroupId: Int = getColumnIndexOrThrow(_stmt, "highlightGroupId")
        val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
        val _columnIndexOfBlockType: Int = getColumnIndexOrThrow(_stmt, "blockType")
        val _columnIndexOfBlockOrderHint: Int = getColumnIndexOrThrow(_stmt, "blockOrderHint")
        val _columnIndexOfBlockIdentityHint: Int = getColumnIndexOrThrow(_stmt, "blockIdentityHint")
        val _columnIndexOfSelectedText: Int = getColumnIndexOrThrow(_stmt, "selectedText")
        val _columnIndexOfPrefixText: Int = getColumnIndexOrThrow(_stmt, "prefixText")
        val _columnIndexOfSuffixText: Int = getColumnIndexOrThrow(_stmt, "suffixText")
        val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
        val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
        val _columnIndexOfContentVersion: Int = getColumnIndexOrThrow(_stmt, "contentVersion")
        val _columnIndexOfContentFingerprint: Int = getColumnIndexOrThrow(_stmt, "contentFingerprint")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<HighlightEntityV2> = mutableListOf()
        while (_stmt.step()) {
          val _item: HighlightEntityV2
          val _tmpHighlightId: String
          _tmpHighlightId = _stmt.getText(_columnIndexOfHighlightId)
          val _tmpHighlightGroupId: String?
          if (_stmt.isNull(_columnIndexOfHighlightGroupId)) {
            _tmpHighlightGroupId = null
          } else {
            _tmpHighlightGroupId = _stmt.getText(_columnIndexOfHighlightGroupId)
          }
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpContext: String
          _tmpContext = _stmt.getText(_columnIndexOfContext)
          val _tmpBlockType: String?
          if (_stmt.isNull(_columnIndexOfBlockType)) {
            _tmpBlockType = null
          } else {
            _tmpBlockType = _stmt.getText(_columnIndexOfBlockType)
          }
          val _tmpBlockOrderHint: Int?
          if (_stmt.isNull(_columnIndexOfBlockOrderHint)) {
            _tmpBlockOrderHint = null
          } else {
            _tmpBlockOrderHint = _stmt.getLong(_columnIndexOfBlockOrderHint).toInt()
          }
          val _tmpBlockIdentityHint: String?
          if (_stmt.isNull(_columnIndexOfBlockIdentityHint)) {
            _tmpBlockIdentityHint = null
          } else {
            _tmpBlockIdentityHint = _stmt.getText(_columnIndexOfBlockIdentityHint)
          }
          val _tmpSelectedText: String
          _tmpSelectedText = _stmt.getText(_columnIndexOfSelectedText)
          val _tmpPrefixText: String
          _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
          val _tmpSuffixText: String
          _tmpSuffixText = _stmt.getText(_columnIndexOfSuffixText)
          val _tmpStartOffset: Int?
          if (_stmt.isNull(_columnIndexOfStartOffset)) {
            _tmpStartOffset = null
          } else {
            _tmpStartOffset = _stmt.getLong(_columnIndexOfStartOffset).toInt()
          }
          val _tmpEndOffset: Int?
          if (_stmt.isNull(_columnIndexOfEndOffset)) {
            _tmpEndOffset = null
          } else {
            _tmpEndOffset = _stmt.getLong(_columnIndexOfEndOffset).toInt()
          }
          val _tmpContentVersion: String?
          if (_stmt.isNull(_columnIndexOfContentVersion)) {
            _tmpContentVersion = null
          } else {
            _tmpContentVersion = _stmt.getText(_columnIndexOfContentVersion)
          }
          val _tmpContentFingerprint: String?
          if (_stmt.isNull(_columnIndexOfContentFingerprint)) {
            _tmpContentFingerprint = null
          } else {
            _tmpContentFingerprint = _stmt.getText(_columnIndexOfContentFingerprint)
          }
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Soft-deleted rows reach this loop, so isDeleted can be true and deletedAt non-null.
          _tmpIsDeleted = _tmp != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          _item = HighlightEntityV2(_tmpHighlightId,_tmpHighlightGroupId,_tmpQbankId,_tmpQuestionId,_tmpContext,_tmpBlockType,_tmpBlockOrderHint,_tmpBlockIdentityHint,_tmpSelectedText,_tmpPrefixText,_tmpSuffixText,_tmpStartOffset,_tmpEndOffset,_tmpContentVersion,_tmpContentFingerprint,_tmpColor,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        // If every row is 'SYNCED', this yields an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets one syncState value on every listed highlight in a single UPDATE. Setting 'SYNCED'
   * removes those rows from later getPendingSyncHighlights results, since that query selects only
   * rows whose state is not 'SYNCED'.
   */
  public override suspend fun updateSyncState(ids: List<String>, state: String) {
    // The SQL is built on each call because the IN list needs one ? per id; for three ids the text
    // ends in IN (?,?,?).
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE user_highlights SET syncState = ? WHERE highlightId IN (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes _inputSize comma-separated ? marks, and the bind loop below must
    // fill exactly that many slots.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // state always takes slot 1, which is the SET placeholder that comes first in the SQL.
        _stmt.bindText(_argIndex, state)
        // The ids fill the placeholders after the state parameter.
        _argIndex = 2
        // For ids [a, b, c], a binds to slot 2, b to slot 3 and c to slot 4. A duplicate id only
        // repeats a value in the IN list, so its row is still updated once, and ids with no row
        // are ignored.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the UPDATE for all ids together, inside the write transaction.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard-deletes every row, whether live, soft-deleted or still pending sync, in one transaction.
   * Unlike markDeleted it leaves no PENDING_DELETE marker, so getPendingSyncHighlights returns
   * nothing afterwards.
   */
  public override suspend fun deleteAllLocal(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_highlights"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // With no WHERE clause this empties the table, and a single step executes it.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Static counterparts of several method bodies. They take a SQLiteConnection directly and call
   * neither performSuspending nor createFlow, so whoever calls them chooses the thread, the
   * read-only mode and any transaction.
   */
  public companion object {

    /** The query block of getPendingSyncHighlights: every row not yet synced, soft-deleted ones included. */
    @JvmStatic
    public fun performQuery(_connection: androidx.sqlite.SQLiteConnection): List<HighlightEntityV2> {
      // Same SQL and decoding as getPendingSyncHighlights, run directly on the caller's
      // connection.
      val _sql: String = "SELECT * FROM user_highlights WHERE syncState != 'SYNCED'"
      // run only scopes the statement's lifetime, and the block's last expression, _result,
      // becomes the return value.
      return run {
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _columnIndexOfHighlightId: Int = getColumnIndexOrThrow(_stmt, "highlightId")
            val _columnIndexOfHighlightGroupId: Int = getColumnIndexOrThrow(_stmt, "highlightGroupId")
            val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
            val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
            val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
            val _columnIndexOfBlockType: Int = getColumnIndexOrThrow(_stmt, "blockType")
            val _columnIndexOfBlockOrderHint: Int = getColumnIndexOrThrow(_stmt, "blockOrderHint")
            val _columnIndexOfBlockIdentityHint: Int = getColumnIndexOrThrow(_stmt, "blockIdentityHint")
            val _columnIndexOfSelectedText: Int = getColumnIndexOrThrow(_stmt, "selectedText")
            val _columnIndexOfPrefixText: Int = getColumnIndexOrThrow(_stmt, "prefixText")
            val _columnIndexOfSuffixText: Int = getColumnIndexOrThrow(_stmt, "suffixText")
            val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
            val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
            val _columnIndexOfContentVersion: Int = getColumnIndexOrThrow(_stmt, "contentVersion")
            val _columnIndexOfContentFingerprint: Int = getColumnIndexOrThrow(_stmt, "contentFingerprint")
            val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
            val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
            val _result: MutableList<HighlightEntityV2> = mutableListOf()
            // Each row is decoded as in the instance methods; an empty result set returns an empty
            // list.
            while (_stmt.step()) {
              val _item: HighlightEntityV2
              val _tmpHighlightId: String
              _tmpHighlightId = _stmt.getText(_columnIndexOfHighlightId)
              val _tmpHighlightGroupId: String?
              if (_stmt.isNull(_columnIndexOfHighlightGroupId)) {
                _tmpHighlightGroupId = null
              } else {
                _tmpHighlightGroupId = _stmt.getText(_columnIndexOfHighlightGroupId)
              }
              val _tmpQbankId: String
              _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
              val _tmpQuestionId: String
              _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
              val _tmpContext: String
              _tmpContext = _stmt.getText(_columnIndexOfContext)
              val _tmpBlockType: String?
              if (_stmt.isNull(_columnIndexOfBlockType)) {
                _tmpBlockType = null
              } else {
                _tmpBlockType = _stmt.getText(_columnIndexOfBlockType)
              }
              val _tmpBlockOrderHint: Int?
              if (_stmt.isNull(_columnIndexOfBlockOrderHint)) {
                _tmpBlockOrderHint = null
              } else {
                _tmpBlockOrderHint = _stmt.getLong(_columnIndexOfBlockOrderHint).toInt()
              }
              val _tmpBlockIdentityHint: String?
              if (_stmt.isNull(_columnIndexOfBlockIdentityHint)) {
                _tmpBlockIdentityHint = null
              } else {
                _tmpBlockIdentityHint = _stmt.getText(_columnIndexOfBlockIdentityHint)
              }
              val _tmpSelectedText: String
              _tmpSelectedText = _stmt.getText(_columnIndexOfSelectedText)
              val _tmpPrefixText: String
              _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
              val _tmpSuffixText: String
              _tmpSuffixText = _stmt.getText(_columnIndexOfSuffixText)
              val _tmpStartOffset: Int?
              if (_stmt.isNull(_columnIndexOfStartOffset)) {
                _tmpStartOffset = null
              } else {
                _tmpStartOffset = _stmt.getLong(_columnIndexOfStartOffset).toInt()
              }
              val _tmpEndOffset: Int?
              if (_stmt.isNull(_columnIndexOfEndOffset)) {
                _tmpEndOffset = null
              } else {
                _tmpEndOffset = _stmt.getLong(_columnIndexOfEndOffset).toInt()
              }
              val _tmpContentVersion: String?
              if (_stmt.isNull(_columnIndexOfContentVersion)) {
                _tmpContentVersion = null
              } else {
                _tmpContentVersion = _stmt.getText(_columnIndexOfContentVersion)
              }
              val _tmpContentFingerprint: String?
              if (_stmt.isNull(_columnIndexOfContentFingerprint)) {
                _tmpContentFingerprint = null
              } else {
                _tmpContentFingerprint = _stmt.getText(_columnIndexOfContentFingerprint)
              }
              val _tmpColor: String
              _tmpColor = _stmt.getText(_columnIndexOfColor)
              val _tmpCreatedAt: Long
              _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
              val _tmpUpdatedAt: Long
              _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
              val _tmpSyncState: String
              _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
              val _tmpIsDeleted: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
              // Soft-deleted rows are selected here too, so this can be true.
              _tmpIsDeleted = _tmp != 0
              val _tmpDeletedAt: Long?
              if (_stmt.isNull(_columnIndexOfDeletedAt)) {
                _tmpDeletedAt = null
              } else {
                _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
              }
              _item = HighlightEntityV2(_tmpHighlightId,_tmpHighlightGroupId,_tmpQbankId,_tmpQuestionId,_tmpContext,_tmpBlockType,_tmpBlockOrderHint,_tmpBlockIdentityHint,_tmpSelectedText,_tmpPrefixText,_tmpSuffixText,_tmpStartOffset,_tmpEndOffset,_tmpContentVersion,_tmpContentFingerprint,_tmpColor,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
      }
    }

    /** The statement block of deleteAllLocal: removes every highlight row. */
    @JvmStatic
    public fun performStatement(_connection: androidx.sqlite.SQLiteConnection): Any {
        // Same unconditional DELETE as deleteAllLocal, but with no transaction of its own: if the
        // caller's connection is inside one, the deletion commits or rolls back with it.
        val _sql: String = "DELETE FROM user_highlights"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      // Returns Unit typed as Any, so callers get no row count.
      return Unit
    }

    /** The query block of observeAllHighlights: the qbank's live highlights, newest update first. */
    @JvmStatic
    public fun queryHighlights(qbankId: String, _connection: androidx.sqlite.SQLiteConnection): List<HighlightEntityV2> {
      // Same SQL as observeAllHighlights, but one-shot: it returns the current list once and does
      // not re-run when the table changes.
      val _sql: String = "SELECT * FROM user_highlights WHERE qbankId = ? AND isDeleted = 0 ORDER BY updatedAt DESC"
      return run {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // qbankId is the only parameter and takes slot 1.
          _stmt.bindText(_argIndex, qbankId)
          val _columnIndexOfHighlightId: Int = getColumnIndexOrThrow(_stmt, "highlightId")
          val _columnIndexOfHighlightGroupId: Int = getColumnIndexOrThrow(_stmt, "highlightGroupId")
          val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
          val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
          val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
          val _columnIndexOfBlockType: Int = getColumnIndexOrThrow(_stmt, "blockType")
          val _columnIndexOfBlockOrderHint: Int = getColumnIndexOrThrow(_stmt, "blockOrderHint")
          val _columnIndexOfBlockIdentityHint: Int = getColumnIndexOrThrow(_stmt, "blockIdentityHint")
          val _columnIndexOfSelectedText: Int = getColumnIndexOrThrow(_stmt, "selectedText")
          val _columnIndexOfPrefixText: Int = getColumnIndexOrThrow(_stmt, "prefixText")
          val _columnIndexOfSuffixText: Int = getColumnIndexOrThrow(_stmt, "suffixText")
          val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
          val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
          val _columnIndexOfContentVersion: Int = getColumnIndexOrThrow(_stmt, "contentVersion")
          val _columnIndexOfContentFingerprint: Int = getColumnIndexOrThrow(_stmt, "contentFingerprint")
          val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
          val _result: MutableList<HighlightEntityV2> = mutableListOf()
          while (_stmt.step()) {
            val _item: HighlightEntityV2
            val _tmpHighlightId: String
            _tmpHighlightId = _stmt.getText(_columnIndexOfHighlightId)
            val _tmpHighlightGroupId: String?
            if (_stmt.isNull(_columnIndexOfHighlightGroupId)) {
              _tmpHighlightGroupId = null
            } else {
              _tmpHighlightGroupId = _stmt.getText(_columnIndexOfHighlightGroupId)
            }
            val _tmpQbankId: String
            _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
            val _tmpQuestionId: String
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
            val _tmpContext: String
            _tmpContext = _stmt.getText(_columnIndexOfContext)
            val _tmpBlockType: String?
            if (_stmt.isNull(_columnIndexOfBlockType)) {
              _tmpBlockType = null
            } else {
              _tmpBlockType = _stmt.getText(_columnIndexOfBlockType)
            }
            val _tmpBlockOrderHint: Int?
            if (_stmt.isNull(_columnIndexOfBlockOrderHint)) {
              _tmpBlockOrderHint = null
            } else {
              _tmpBlockOrderHint = _stmt.getLong(_columnIndexOfBlockOrderHint).toInt()
            }
            val _tmpBlockIdentityHint: String?
            if (_stmt.isNull(_columnIndexOfBlockIdentityHint)) {
              _tmpBlockIdentityHint = null
            } else {
              _tmpBlockIdentityHint = _stmt.getText(_columnIndexOfBlockIdentityHint)
            }
            val _tmpSelectedText: String
            _tmpSelectedText = _stmt.getText(_columnIndexOfSelectedText)
            val _tmpPrefixText: String
            _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
            val _tmpSuffixText: String
            _tmpSuffixText = _stmt.getText(_columnIndexOfSuffixText)
            val _tmpStartOffset: Int?
            if (_stmt.isNull(_columnIndexOfStartOffset)) {
              _tmpStartOffset = null
            } else {
              _tmpStartOffset = _stmt.getLong(_columnIndexOfStartOffset).toInt()
            }
            val _tmpEndOffset: Int?
            if (_stmt.isNull(_columnIndexOfEndOffset)) {
              _tmpEndOffset = null
            } else {
              _tmpEndOffset = _stmt.getLong(_columnIndexOfEndOffset).toInt()
            }
            val _tmpContentVersion: String?
            if (_stmt.isNull(_columnIndexOfContentVersion)) {
              _tmpContentVersion = null
            } else {
              _tmpContentVersion = _stmt.getText(_columnIndexOfContentVersion)
            }
            val _tmpContentFingerprint: String?
            if (_stmt.isNull(_columnIndexOfContentFingerprint)) {
              _tmpContentFingerprint = null
            } else {
              _tmpContentFingerprint = _stmt.getText(_columnIndexOfContentFingerprint)
            }
            val _tmpColor: String
            _tmpColor = _stmt.getText(_columnIndexOfColor)
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            val _tmpSyncState: String
            _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
            val _tmpIsDeleted: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            // Always false for these rows because of isDeleted = 0 in the WHERE clause.
            _tmpIsDeleted = _tmp != 0
            val _tmpDeletedAt: Long?
            if (_stmt.isNull(_columnIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
            }
            _item = HighlightEntityV2(_tmpHighlightId,_tmpHighlightGroupId,_tmpQbankId,_tmpQuestionId,_tmpContext,_tmpBlockType,_tmpBlockOrderHint,_tmpBlockIdentityHint,_tmpSelectedText,_tmpPrefixText,_tmpSuffixText,_tmpStartOffset,_tmpEndOffset,_tmpContentVersion,_tmpContentFingerprint,_tmpColor,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }

      }
    }

    /** The query block of getHighlight. */
    @JvmStatic
    public fun readHighlight(highlightId: String, _connection: androidx.sqlite.SQLiteConnection): HighlightEntityV2? {
      // Same lookup as getHighlight, soft-deleted rows included, with the connection supplied by
      // the caller.
      val _sql: String = "SELECT * FROM user_highlights WHERE highlightId = ? LIMIT 1"
      return run {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, highlightId)
          val _columnIndexOfHighlightId: Int = getColumnIndexOrThrow(_stmt, "highlightId")
          val _columnIndexOfHighlightGroupId: Int = getColumnIndexOrThrow(_stmt, "highlightGroupId")
          val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
          val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
          val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
          val _columnIndexOfBlockType: Int = getColumnIndexOrThrow(_stmt, "blockType")
          val _columnIndexOfBlockOrderHint: Int = getColumnIndexOrThrow(_stmt, "blockOrderHint")
          val _columnIndexOfBlockIdentityHint: Int = getColumnIndexOrThrow(_stmt, "blockIdentityHint")
          val _columnIndexOfSelectedText: Int = getColumnIndexOrThrow(_stmt, "selectedText")
          val _columnIndexOfPrefixText: Int = getColumnIndexOrThrow(_stmt, "prefixText")
          val _columnIndexOfSuffixText: Int = getColumnIndexOrThrow(_stmt, "suffixText")
          val _columnIndexOfStartOffset: Int = getColumnIndexOrThrow(_stmt, "startOffset")
          val _columnIndexOfEndOffset: Int = getColumnIndexOrThrow(_stmt, "endOffset")
          val _columnIndexOfContentVersion: Int = getColumnIndexOrThrow(_stmt, "contentVersion")
          val _columnIndexOfContentFingerprint: Int = getColumnIndexOrThrow(_stmt, "contentFingerprint")
          val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
          val _result: HighlightEntityV2?
          if (_stmt.step()) {
            val _tmpHighlightId: String
            _tmpHighlightId = _stmt.getText(_columnIndexOfHighlightId)
            val _tmpHighlightGroupId: String?
            if (_stmt.isNull(_columnIndexOfHighlightGroupId)) {
              _tmpHighlightGroupId = null
            } else {
              _tmpHighlightGroupId = _stmt.getText(_columnIndexOfHighlightGroupId)
            }
            val _tmpQbankId: String
            _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
            val _tmpQuestionId: String
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
            val _tmpContext: String
            _tmpContext = _stmt.getText(_columnIndexOfContext)
            val _tmpBlockType: String?
            if (_stmt.isNull(_columnIndexOfBlockType)) {
              _tmpBlockType = null
            } else {
              _tmpBlockType = _stmt.getText(_columnIndexOfBlockType)
            }
            val _tmpBlockOrderHint: Int?
            if (_stmt.isNull(_columnIndexOfBlockOrderHint)) {
              _tmpBlockOrderHint = null
            } else {
              _tmpBlockOrderHint = _stmt.getLong(_columnIndexOfBlockOrderHint).toInt()
            }
            val _tmpBlockIdentityHint: String?
            if (_stmt.isNull(_columnIndexOfBlockIdentityHint)) {
              _tmpBlockIdentityHint = null
            } else {
              _tmpBlockIdentityHint = _stmt.getText(_columnIndexOfBlockIdentityHint)
            }
            val _tmpSelectedText: String
            _tmpSelectedText = _stmt.getText(_columnIndexOfSelectedText)
            val _tmpPrefixText: String
            _tmpPrefixText = _stmt.getText(_columnIndexOfPrefixText)
            val _tmpSuffixText: String
            _tmpSuffixText = _stmt.getText(_columnIndexOfSuffixText)
            val _tmpStartOffset: Int?
            if (_stmt.isNull(_columnIndexOfStartOffset)) {
              _tmpStartOffset = null
            } else {
              _tmpStartOffset = _stmt.getLong(_columnIndexOfStartOffset).toInt()
            }
            val _tmpEndOffset: Int?
            if (_stmt.isNull(_columnIndexOfEndOffset)) {
              _tmpEndOffset = null
            } else {
              _tmpEndOffset = _stmt.getLong(_columnIndexOfEndOffset).toInt()
            }
            val _tmpContentVersion: String?
            if (_stmt.isNull(_columnIndexOfContentVersion)) {
              _tmpContentVersion = null
            } else {
              _tmpContentVersion = _stmt.getText(_columnIndexOfContentVersion)
            }
            val _tmpContentFingerprint: String?
            if (_stmt.isNull(_columnIndexOfContentFingerprint)) {
              _tmpContentFingerprint = null
            } else {
              _tmpContentFingerprint = _stmt.getText(_columnIndexOfContentFingerprint)
            }
            val _tmpColor: String
            _tmpColor = _stmt.getText(_columnIndexOfColor)
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            val _tmpSyncState: String
            _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
            val _tmpIsDeleted: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted = _tmp != 0
            val _tmpDeletedAt: Long?
            if (_stmt.isNull(_columnIndexOfDeletedAt)) {
              _tmpDeletedAt = null
            } else {
              _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
            }
            _result = HighlightEntityV2(_tmpHighlightId,_tmpHighlightGroupId,_tmpQbankId,_tmpQuestionId,_tmpContext,_tmpBlockType,_tmpBlockOrderHint,_tmpBlockIdentityHint,_tmpSelectedText,_tmpPrefixText,_tmpSuffixText,_tmpStartOffset,_tmpEndOffset,_tmpContentVersion,_tmpContentFingerprint,_tmpColor,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
          } else {
            // No row has this id.
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }

      }
    }

    /**
     * The body of updateSyncState's query block, for callers that hold the built statement text:
     * binds state to slot 1 and the ids from slot 2 in list order, then runs the UPDATE once.
     */
    @JvmStatic
    public fun runUpdateSyncState(sql: String, state: String, ids: List<*>, connection: androidx.sqlite.SQLiteConnection): Any {
      // sql must already hold the full UPDATE with one ? for the state followed by exactly
      // ids.size placeholders, as updateSyncState builds it. Binding past the last slot fails, and
      // slots left unbound stay NULL.
      val stmt: androidx.sqlite.SQLiteStatement = connection.prepare(sql)
      try {
        stmt.bindText(1, state)
        var argIndex = 2
        for (item in ids) {
          // Each element is cast to String, so a list holding a non-String or a null element
          // throws at that element before the statement is stepped.
          stmt.bindText(argIndex, item as String)
          argIndex++
        }
        // step runs only after every id is bound.
        stmt.step()
      } finally {
        // The statement is closed whether the binding or the step failed.
        stmt.close()
      }
      // Returns Unit typed as Any, like performStatement.
      return Unit
    }

    /**
     * The list is empty because the binds and reads in this class map every field straight to text
     * or integer values, without converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
