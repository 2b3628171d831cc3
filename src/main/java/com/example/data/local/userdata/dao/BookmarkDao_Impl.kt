/*
 * Stores and reads bookmark rows in the user_bookmarks table by binding BookmarkEntity fields to
 * SQL statements and copying result rows back into BookmarkEntity, column by column. Writes either
 * upsert through the shared insert adapter or run UPDATE and DELETE text with positional bindings.
 * Removal is usually soft: markDeleted flags rows and sets their syncState, so live reads filter
 * on isDeleted = 0 while getPendingSyncBookmarks still returns them until updateSyncState sets
 * SYNCED. Every statement is prepared on the connection handed to the block and closed in a
 * finally block, so a failed bind or step does not leave it open. The companion repeats several of
 * these bodies as static functions that take a connection directly.
 */
package com.example.data.local.userdata.dao

import com.example.data.local.userdata.entity.BookmarkEntity
import kotlin.reflect.KClass as ClassRef
import com.example.data.local.userdata.dao.RoomDaoCalls as ConstraintFactory
import androidx.room.RoomDatabase as Database
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertAdapter as InsertAdapter
import com.example.data.local.userdata.dao.RoomDaoCalls as QueryFlows
import com.example.data.local.userdata.dao.RoomDaoCalls as RangeMath
import androidx.sqlite.SQLiteStatement as SqlStatement
import com.example.data.local.userdata.dao.RoomDaoCalls as SqlStrings

@Suppress("UNCHECKED_CAST")
class BookmarkDao_Impl(
  __db: Database,
) : BookmarkDao {
  /**
   * Database that every method passes to performSuspending or createFlow together with its block.
   */
  private val __db: Database

  /**
   * Built once in init and shared by insertOrUpdate and insertAll.
   */
  private val __insertAdapterOfBookmarkEntity: InsertAdapter<BookmarkEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBookmarkEntity = object : InsertAdapter<BookmarkEntity>() {
      override fun createQuery(): String {
        // INSERT OR REPLACE makes a row that collides on a uniqueness constraint, such as the
        // primary key, replace the stored one instead of failing, so a second call with the same
        // key overwrites all eight columns.
        return "INSERT OR REPLACE INTO `user_bookmarks` (`bookmarkId`,`qbankId`,`questionId`,`createdAt`,`updatedAt`,`syncState`,`isDeleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)"
      }

      // Slot numbers follow the column order in createQuery; reordering one without the other
      // writes values into the wrong columns.
      override fun bind(statement: SqlStatement, entity: BookmarkEntity) {
        statement.bindText(1, entity.bookmarkId)
        statement.bindText(2, entity.qbankId)
        statement.bindText(3, entity.questionId)
        statement.bindLong(4, entity.createdAt)
        statement.bindLong(5, entity.updatedAt)
        statement.bindText(6, entity.syncState)
        // isDeleted is stored as integer 1 or 0, which the readers below turn back into a Boolean
        // with != 0.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpDeletedAt: Long? = entity.deletedAt
        // A null deletedAt has to go in as SQL NULL because bindLong takes a non-null Long;
        // readers check isNull before getLong to restore the null.
        if (_tmpDeletedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDeletedAt)
        }
      }
    }
  }

  override suspend fun insertOrUpdate(bookmark: BookmarkEntity) {
    // Writes here pass the flag pair false, true to performSuspending; the one-shot reads pass
    // true, false.
    return ConstraintFactory.performSuspending(__db, false, true, { _connection ->
      __insertAdapterOfBookmarkEntity.insert(_connection, bookmark)
    })
  }

  override suspend fun insertAll(bookmarks: List<BookmarkEntity>) {
    // The whole list goes to the adapter in one block, not one block per element, and each element
    // is an upsert.
    return ConstraintFactory.performSuspending(__db, false, true, { _connection ->
      __insertAdapterOfBookmarkEntity.insert(_connection, bookmarks)
    })
  }

  /**
   * Soft-deletes by question rather than by bookmarkId: every row with this qbankId and questionId
   * is flagged, not removed, so it drops out of the isDeleted = 0 reads but is still returned by
   * getPendingSyncBookmarks.
   */
  override suspend fun markDeleted(
    qbankId: String,
    questionId: String,
    deletedAt: Long,
  ) {
    return ConstraintFactory.performSuspending(__db, false, true, { _connection ->
      val _sql: String = "UPDATE user_bookmarks SET isDeleted = 1, deletedAt = ?, syncState = 'PENDING_DELETE', updatedAt = ? WHERE qbankId = ? AND questionId = ?"
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // deletedAt fills both slot 1 and slot 2, so the deletion time also becomes the update
        // time; deletedAt = 1000 leaves deletedAt = 1000 and updatedAt = 1000.
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 2
        _stmt.bindLong(_argIndex, deletedAt)
        _argIndex = 3
        _stmt.bindText(_argIndex, qbankId)
        _argIndex = 4
        _stmt.bindText(_argIndex, questionId)
        // A single step runs the UPDATE; if no row matches, nothing changes and no error is
        // raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Removes the row outright by bookmarkId, unlike markDeleted, so nothing is left for
   * getPendingSyncBookmarks to report; an unknown id deletes nothing.
   */
  override suspend fun deleteHard(bookmarkId: String) {
    return ConstraintFactory.performSuspending(__db, false, true, { _connection ->
      val _sql: String = "DELETE FROM user_bookmarks WHERE bookmarkId = ?"
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookmarkId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  override fun observeBookmarks(qbankId: String): Flow<List<BookmarkEntity>> {
    val _sql: String = "SELECT * FROM user_bookmarks WHERE qbankId = ? AND isDeleted = 0 ORDER BY updatedAt DESC"
    // The flow is built over the user_bookmarks table name, and each run of the block prepares a
    // new statement and returns a new list of the qbank's live bookmarks, most recently updated
    // first.
    return QueryFlows.createFlow(__db, false, arrayOf<String>("user_bookmarks"), { _connection ->
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, qbankId)
        // Column positions are looked up by name once per run, before stepping, so rows are read
        // by index whatever order SELECT * returns the columns in.
        val _columnIndexOfBookmarkId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "bookmarkId")
        val _columnIndexOfQbankId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfCreatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfSyncState: Int = RangeMath.getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfIsDeleted: Int = RangeMath.getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<BookmarkEntity> = mutableListOf<BookmarkEntity>()
        // Each step that yields a row adds one entity; with no matching rows the result is an
        // empty list, not null.
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpBookmarkId: String
          _tmpBookmarkId = _stmt.getText(_columnIndexOfBookmarkId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpSyncState: String
          _tmpSyncState = _stmt.getText(_columnIndexOfSyncState)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Any nonzero stored value reads as true, though this class only writes 0 or 1.
          _tmpIsDeleted = _tmp != 0
          val _tmpDeletedAt: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          // Argument order matches the BookmarkEntity constructor, the same field order the insert
          // adapter binds.
          _item = BookmarkEntity(_tmpBookmarkId,_tmpQbankId,_tmpQuestionId,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override fun isBookmarked(qbankId: String, questionId: String): Flow<Boolean> {
    // COUNT(*) > 0 yields one row holding 1 or 0, so the flow emits true when at least one
    // non-deleted row exists for the pair; a soft-deleted bookmark reads as false.
    val _sql: String = "SELECT COUNT(*) > 0 FROM user_bookmarks WHERE qbankId = ? AND questionId = ? AND isDeleted = 0"
    return QueryFlows.createFlow(__db, false, arrayOf<String>("user_bookmarks"), { _connection ->
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, qbankId)
        _argIndex = 2
        _stmt.bindText(_argIndex, questionId)
        val _result: Boolean
        // An aggregate with no GROUP BY always returns a row, so the false branch is only a
        // fallback.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override suspend fun getBookmark(qbankId: String, questionId: String): BookmarkEntity? {
    // LIMIT 1 with no ORDER BY means that if several live rows share the pair, which one comes
    // back is not fixed.
    val _sql: String = "SELECT * FROM user_bookmarks WHERE qbankId = ? AND questionId = ? AND isDeleted = 0 LIMIT 1"
    return ConstraintFactory.performSuspending(__db, true, false, { _connection ->
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, qbankId)
        _argIndex = 2
        _stmt.bindText(_argIndex, questionId)
        val _columnIndexOfBookmarkId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "bookmarkId")
        val _columnIndexOfQbankId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfCreatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfSyncState: Int = RangeMath.getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfIsDeleted: Int = RangeMath.getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: BookmarkEntity?
        if (_stmt.step()) {
          val _tmpBookmarkId: String
          _tmpBookmarkId = _stmt.getText(_columnIndexOfBookmarkId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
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
          _result = BookmarkEntity(_tmpBookmarkId,_tmpQbankId,_tmpQuestionId,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override suspend fun getBookmarkedQuestionIds(qbankId: String): List<String> {
    // DISTINCT collapses repeated rows for one question, so live rows q1, q1, q2 give [q1, q2];
    // with no ORDER BY the order of ids is not fixed.
    val _sql: String = "SELECT DISTINCT questionId FROM user_bookmarks WHERE qbankId = ? AND isDeleted = 0"
    return ConstraintFactory.performSuspending(__db, true, false, { _connection ->
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, qbankId)
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          // The only selected column sits at index 0.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override suspend fun countBookmarks(qbankId: String): Int {
    // Counts distinct questions, not rows: live rows for q1, q1 and q2 give 2, the same as the
    // size of getBookmarkedQuestionIds for that qbank.
    val _sql: String = "SELECT COUNT(DISTINCT questionId) FROM user_bookmarks WHERE qbankId = ? AND isDeleted = 0"
    return ConstraintFactory.performSuspending(__db, true, false, { _connection ->
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, qbankId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT comes back as a Long and is narrowed to Int here.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override suspend fun getPendingSyncBookmarks(): List<BookmarkEntity> {
    // Spans every qbank and has no isDeleted filter, so rows markDeleted set to PENDING_DELETE
    // come back together with new or changed ones; only rows whose syncState is exactly SYNCED are
    // left out.
    val _sql: String = "SELECT * FROM user_bookmarks WHERE syncState != 'SYNCED'"
    return ConstraintFactory.performSuspending(__db, true, false, { _connection ->
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfBookmarkId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "bookmarkId")
        val _columnIndexOfQbankId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "qbankId")
        val _columnIndexOfQuestionId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfCreatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfSyncState: Int = RangeMath.getColumnIndexOrThrow(_stmt, "syncState")
        val _columnIndexOfIsDeleted: Int = RangeMath.getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDeletedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<BookmarkEntity> = mutableListOf<BookmarkEntity>()
        while (_stmt.step()) {
          val _item: BookmarkEntity
          val _tmpBookmarkId: String
          _tmpBookmarkId = _stmt.getText(_columnIndexOfBookmarkId)
          val _tmpQbankId: String
          _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
          val _tmpQuestionId: String
          _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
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
          _item = BookmarkEntity(_tmpBookmarkId,_tmpQbankId,_tmpQuestionId,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  override suspend fun updateSyncState(ids: List<String>, state: String) {
    return ConstraintFactory.performSuspending(__db, false, true, { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      // The IN list is built per call because its length depends on ids: for ids [a, b, c], state
      // takes slot 1 and a, b, c take slots 2, 3 and 4, so appendPlaceholders has to emit exactly
      // ids.size markers.
      _stringBuilder.append("UPDATE user_bookmarks SET syncState = ? WHERE bookmarkId IN (")
      val _inputSize: Int = ids.size
      SqlStrings.appendPlaceholders(_inputSize, _stringBuilder)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        // Slots advance in list order from 2; a duplicate id only repeats a value inside IN, and
        // its row is still updated once.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the UPDATE for every listed id at once.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Removes every row, unsynced and soft-deleted ones included, so changes still waiting to sync
   * are dropped locally.
   */
  override suspend fun deleteAllLocal() {
    return ConstraintFactory.performSuspending(__db, false, true, { _connection ->
      val _sql: String = "DELETE FROM user_bookmarks"
      val _stmt: SqlStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * These functions run on the connection they are given and add no performSuspending or
   * createFlow wrapper, so any transaction or threading is up to the caller.
   */
  public companion object {

    /** The query block of getPendingSyncBookmarks: every row not yet synced, soft-deleted ones included. */
    @JvmStatic
    public fun performQuery(_connection: androidx.sqlite.SQLiteConnection): List<BookmarkEntity> {
      val _sql: String = "SELECT * FROM user_bookmarks WHERE syncState != 'SYNCED'"
      return run {
          val _stmt: SqlStatement = _connection.prepare(_sql)
          try {
            val _columnIndexOfBookmarkId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "bookmarkId")
            val _columnIndexOfQbankId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "qbankId")
            val _columnIndexOfQuestionId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "questionId")
            val _columnIndexOfCreatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "createdAt")
            val _columnIndexOfUpdatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "updatedAt")
            val _columnIndexOfSyncState: Int = RangeMath.getColumnIndexOrThrow(_stmt, "syncState")
            val _columnIndexOfIsDeleted: Int = RangeMath.getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfDeletedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "deletedAt")
            val _result: MutableList<BookmarkEntity> = mutableListOf<BookmarkEntity>()
            while (_stmt.step()) {
              val _item: BookmarkEntity
              val _tmpBookmarkId: String
              _tmpBookmarkId = _stmt.getText(_columnIndexOfBookmarkId)
              val _tmpQbankId: String
              _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
              val _tmpQuestionId: String
              _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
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
              _item = BookmarkEntity(_tmpBookmarkId,_tmpQbankId,_tmpQuestionId,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
      }
    }

    /** The statement block of deleteAllLocal: removes every bookmark row. */
    @JvmStatic
    public fun performStatement(_connection: androidx.sqlite.SQLiteConnection): Any {
          val _sql: String = "DELETE FROM user_bookmarks"
          val _stmt: SqlStatement = _connection.prepare(_sql)
          try {
            _stmt.step()
          } finally {
            _stmt.close()
          }
      // The statement yields no value, so Unit is returned as Any.
      return Unit
    }

    /** The query block of observeBookmarks: the qbank's live bookmarks, newest update first. */
    @JvmStatic
    public fun queryBookmarks(qbankId: String, _connection: androidx.sqlite.SQLiteConnection): List<BookmarkEntity> {
      val _sql: String = "SELECT * FROM user_bookmarks WHERE qbankId = ? AND isDeleted = 0 ORDER BY updatedAt DESC"
      return run {
        val _stmt: SqlStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, qbankId)
          val _columnIndexOfBookmarkId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "bookmarkId")
          val _columnIndexOfQbankId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "qbankId")
          val _columnIndexOfQuestionId: Int = RangeMath.getColumnIndexOrThrow(_stmt, "questionId")
          val _columnIndexOfCreatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfUpdatedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "updatedAt")
          val _columnIndexOfSyncState: Int = RangeMath.getColumnIndexOrThrow(_stmt, "syncState")
          val _columnIndexOfIsDeleted: Int = RangeMath.getColumnIndexOrThrow(_stmt, "isDeleted")
          val _columnIndexOfDeletedAt: Int = RangeMath.getColumnIndexOrThrow(_stmt, "deletedAt")
          val _result: MutableList<BookmarkEntity> = mutableListOf<BookmarkEntity>()
          while (_stmt.step()) {
            val _item: BookmarkEntity
            val _tmpBookmarkId: String
            _tmpBookmarkId = _stmt.getText(_columnIndexOfBookmarkId)
            val _tmpQbankId: String
            _tmpQbankId = _stmt.getText(_columnIndexOfQbankId)
            val _tmpQuestionId: String
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId)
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
            _item = BookmarkEntity(_tmpBookmarkId,_tmpQbankId,_tmpQuestionId,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncState,_tmpIsDeleted,_tmpDeletedAt)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }

      }
    }

    /** The query block of getBookmarkedQuestionIds. */
    @JvmStatic
    public fun queryBookmark(qbankId: String, _connection: androidx.sqlite.SQLiteConnection): List<String> {
      val _sql: String = "SELECT DISTINCT questionId FROM user_bookmarks WHERE qbankId = ? AND isDeleted = 0"
      return run {
        val _stmt: SqlStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, qbankId)
          val _result: MutableList<String> = mutableListOf<String>()
          while (_stmt.step()) {
            val _item: String
            _item = _stmt.getText(0)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }

      }
    }

    /** The query block of deleteHard. */
    @JvmStatic
    public fun deleteBookmarks(bookmarkId: String, _connection: androidx.sqlite.SQLiteConnection): Boolean {
      // The result is whatever step() returned; a DELETE produces no result row, so it is false
      // whether or not a row was removed.
      return run {
        val _sql: String = "DELETE FROM user_bookmarks WHERE bookmarkId = ?"
        val _stmt: SqlStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, bookmarkId)
          _stmt.step()
        } finally {
          _stmt.close()
        }

      }
    }

    /** The query block of countBookmarks. */
    @JvmStatic
    public fun countBookmarks(qbankId: String, _connection: androidx.sqlite.SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(DISTINCT questionId) FROM user_bookmarks WHERE qbankId = ? AND isDeleted = 0"
      return run {
        val _stmt: SqlStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, qbankId)
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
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
    public fun updateSyncStates(sql: String, state: String, ids: List<*>, connection: androidx.sqlite.SQLiteConnection): Any {
      // sql must already hold one placeholder for state followed by one per id, as updateSyncState
      // builds it.
      val stmt: androidx.sqlite.SQLiteStatement = connection.prepare(sql)
      try {
        stmt.bindText(1, state)
        var argIndex = 2
        for (item in ids) {
          // Each element is cast to String, so any other element type throws ClassCastException
          // before the UPDATE runs; the statement is still closed by finally.
          stmt.bindText(argIndex, item as String)
          argIndex++
        }
        stmt.step()
      } finally {
        stmt.close()
      }
      return Unit
    }

    /**
     * Empty because every column here is bound and read directly with text and long calls,
     * booleans going through 0 and 1.
     */
    public fun getRequiredConverters(): List<ClassRef<*>> = emptyList()
  }
}
