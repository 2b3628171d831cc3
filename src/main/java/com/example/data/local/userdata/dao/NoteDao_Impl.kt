/*
 * Implements NoteDao against the user_notes table by preparing SQLite statements on connections
 * that the RoomDatabase hands out. Writes run through performSuspending as read-write
 * transactions, and one-shot reads run read-only without a transaction. The two observe methods
 * wrap their query in createFlow, so the list is queried again each time user_notes is
 * invalidated. Every method prepares a statement, binds arguments by 1-based position, steps it
 * and closes it in a finally block. The companion repeats several query bodies as static functions
 * that take an already open connection, so the caller supplies the connection and any transaction.
 */
package com.example.data.local.userdata.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.example.data.local.userdata.entity.NoteEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the database and the insert adapter, both set once in init. Each call gets its own
 * connection and statement, so the instance keeps no per-call state.
 */
@Suppress(
    "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "USELESS_CAST", "REDUNDANT_NULLABLE"
)
class NoteDao_Impl(
    __db: RoomDatabase
) : NoteDao {
    /**
     * Source of every connection used here. It is passed to performSuspending and createFlow,
     * which acquire a connection for the block they run.
     */
    private val __db: RoomDatabase

    /**
     * Shared by insertOrUpdate and insertAll, so both write the same ten columns under the same
     * REPLACE conflict rule.
     */
    private val __insertAdapterOfNoteEntity: EntityInsertAdapter<NoteEntity>

    /**
     * Both fields are assigned from the constructor parameter here, so the adapter is built once
     * per instance and reused for every insert.
     */
    init {
        this.__db = __db
        // The adapter pairs the INSERT text from createQuery with bind. Inserting a list runs bind
        // once for each entity.
        this.__insertAdapterOfNoteEntity = object : EntityInsertAdapter<NoteEntity>() {
            // OR REPLACE means a row that clashes with a primary-key or unique constraint is
            // deleted and the new row is written in its place. Every column, syncState and
            // isDeleted included, takes the entity's value; nothing is merged with the old row.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `user_notes` (`noteId`,`qbankId`,`questionId`,`context`,`text`,`createdAt`,`updatedAt`,`syncState`,`isDeleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Slot numbers follow the column list in createQuery, from 1 for noteId to 10 for
            // deletedAt. Reordering the columns there needs the same change here, or values land
            // in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: NoteEntity) {
                // noteId, qbankId, questionId, text and syncState are non-null Strings, so they
                // are bound directly with no null branch.
                statement.bindText(1, entity.noteId)
                statement.bindText(2, entity.qbankId)
                statement.bindText(3, entity.questionId)
                // A null context is stored as SQL NULL. The readers below check isNull before
                // calling getText on this column.
                val _tmpContext: String? = entity.context
                if (_tmpContext == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpContext)
                }
                statement.bindText(5, entity.text)
                statement.bindLong(6, entity.createdAt)
                statement.bindLong(7, entity.updatedAt)
                statement.bindText(8, entity.syncState)
                // SQLite has no boolean type, so isDeleted is stored as 1 or 0. The observe
                // queries filter on isDeleted = 0, and the readers map any non-zero value back to
                // true.
                val _tmp: Int = if (entity.isDeleted) 1 else 0
                statement.bindLong(9, _tmp.toLong())
                // deletedAt stays null until a deletion time is written, either by markDeleted or
                // by an entity that already carries one.
                val _tmpDeletedAt: Long? = entity.deletedAt
                if (_tmpDeletedAt == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpDeletedAt)
                }
            }
        }
    }

    /**
     * The flags request a read-write connection inside a transaction. The adapter then runs one
     * INSERT OR REPLACE for the note.
     */
    public override suspend fun insertOrUpdate(note: NoteEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfNoteEntity.insert(_connection, note)
    }

    /**
     * All notes are written inside the one transaction opened here, so an exception on any row
     * rolls back the whole batch. An empty list writes nothing.
     */
    public override suspend fun insertAll(notes: List<NoteEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfNoteEntity.insert(_connection, notes)
    }

    /**
     * Soft delete: the row stays in the table but is hidden from both observe queries. With
     * syncState PENDING_DELETE, getPendingSyncNotes keeps returning it until its state changes.
     * deletedAt fills slots 1 and 2, so a call with 5000 sets both deletedAt and updatedAt to
     * 5000. A noteId that matches no row changes nothing and raises no error. The default time
     * comes from the NoteDao declaration, because Kotlin does not let an override restate a
     * default.
     */
    public override suspend fun markDeleted(noteId: String, deletedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement =
                _connection.prepare("UPDATE user_notes SET isDeleted = 1, deletedAt = ?, syncState = 'PENDING_DELETE', updatedAt = ? WHERE noteId = ?")
        try {
            _stmt.bindLong(1, deletedAt)
            _stmt.bindLong(2, deletedAt)
            _stmt.bindText(3, noteId)
            // A single step runs the UPDATE, which returns no rows to read.
            _stmt.step()
        } finally {
            // Closing in finally releases the statement even when a bind or step throws, so the
            // connection is not left holding an open statement.
            _stmt.close()
        }
    }

    /**
     * The statement text is built before the transaction starts because its placeholder count
     * depends only on ids.size. For example, ids = [a, b, c] gives IN (?,?,?), with state in slot
     * 1 and a, b and c in slots 2 to 4. Ids that match no row are ignored.
     */
    public override suspend fun updateSyncState(ids: List<String>, state: String): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE user_notes SET syncState = ? WHERE noteId IN (")
        // Writes ids.size comma-separated question marks, one for each id.
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, state)
                // The ids fill the placeholders after the state
                var _argIndex: Int = 2
                // Ids are bound in list order. A duplicate id only repeats a match, so the row is
                // still updated once.
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * createFlow runs this block again on a connection each time a write invalidates user_notes,
     * and emits the freshly read list. The false flag means the query is not wrapped in a
     * transaction.
     */
    public override fun observeNotes(qbankId: String, questionId: String): Flow<List<NoteEntity>> {
        val _sql: String =
                "SELECT * FROM user_notes WHERE qbankId = ? AND questionId = ? AND isDeleted = 0 ORDER BY updatedAt DESC"
        return createFlow(__db, false, arrayOf("user_notes")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, qbankId)
                _stmt.bindText(2, questionId)
                // Column positions are looked up by name once per run, before the loop. The lookup
                // throws if SELECT * lacks the column, so a renamed column fails at once instead
                // of reading the wrong field.
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                // No matching rows gives an empty list, not null. Rows arrive newest updatedAt
                // first, as the ORDER BY sets.
                val _result: MutableList<NoteEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpNoteId: String = _stmt.getText(_columnIndexOfNoteId)
                    val _tmpQbankId: String = _stmt.getText(_columnIndexOfQbankId)
                    val _tmpQuestionId: String = _stmt.getText(_columnIndexOfQuestionId)
                    // Only context and deletedAt are nullable, so only they check isNull. The
                    // other getText and getLong calls expect the column to hold a value.
                    val _tmpContext: String? =
                            if (_stmt.isNull(_columnIndexOfContext)) null else _stmt.getText(_columnIndexOfContext)
                    val _tmpText: String = _stmt.getText(_columnIndexOfText)
                    val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpSyncState: String = _stmt.getText(_columnIndexOfSyncState)
                    // Any non-zero stored value reads as true, which matches the 1 or 0 that bind
                    // writes.
                    val _tmpIsDeleted: Boolean = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                    val _tmpDeletedAt: Long? =
                            if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
                    // Constructor arguments are positional, so their order must follow
                    // NoteEntity's parameter list.
                    _result.add(
                        NoteEntity(
                            _tmpNoteId, _tmpQbankId, _tmpQuestionId, _tmpContext, _tmpText,
                            _tmpCreatedAt, _tmpUpdatedAt, _tmpSyncState, _tmpIsDeleted, _tmpDeletedAt
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same row mapping as observeNotes but filters by qbankId alone, so it covers every
     * question of the qbank. It returns only rows not marked deleted.
     */
    public override fun observeAllNotes(qbankId: String): Flow<List<NoteEntity>> {
        val _sql: String =
                "SELECT * FROM user_notes WHERE qbankId = ? AND isDeleted = 0 ORDER BY updatedAt DESC"
        // A write to user_notes for any qbank makes createFlow query again, so the new list can
        // equal the previous one.
        return createFlow(__db, false, arrayOf("user_notes")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, qbankId)
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                val _result: MutableList<NoteEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpNoteId: String = _stmt.getText(_columnIndexOfNoteId)
                    val _tmpQbankId: String = _stmt.getText(_columnIndexOfQbankId)
                    val _tmpQuestionId: String = _stmt.getText(_columnIndexOfQuestionId)
                    val _tmpContext: String? =
                            if (_stmt.isNull(_columnIndexOfContext)) null else _stmt.getText(_columnIndexOfContext)
                    val _tmpText: String = _stmt.getText(_columnIndexOfText)
                    val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpSyncState: String = _stmt.getText(_columnIndexOfSyncState)
                    val _tmpIsDeleted: Boolean = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                    val _tmpDeletedAt: Long? =
                            if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
                    _result.add(
                        NoteEntity(
                            _tmpNoteId, _tmpQbankId, _tmpQuestionId, _tmpContext, _tmpText,
                            _tmpCreatedAt, _tmpUpdatedAt, _tmpSyncState, _tmpIsDeleted, _tmpDeletedAt
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Read-only, with no transaction. Unlike the observe queries it does not filter on isDeleted,
     * so a soft-deleted note is still returned, with isDeleted true.
     */
    public override suspend fun getNote(noteId: String): NoteEntity? =
            performSuspending(__db, true, false) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM user_notes WHERE noteId = ? LIMIT 1")
                try {
                    _stmt.bindText(1, noteId)
                    val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                    val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
                    val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                    val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                    val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                    val _result: NoteEntity?
                    if (_stmt.step()) {
                        val _tmpNoteId: String = _stmt.getText(_columnIndexOfNoteId)
                        val _tmpQbankId: String = _stmt.getText(_columnIndexOfQbankId)
                        val _tmpQuestionId: String = _stmt.getText(_columnIndexOfQuestionId)
                        val _tmpContext: String? =
                                if (_stmt.isNull(_columnIndexOfContext)) null else _stmt.getText(_columnIndexOfContext)
                        val _tmpText: String = _stmt.getText(_columnIndexOfText)
                        val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                        val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
                        val _tmpSyncState: String = _stmt.getText(_columnIndexOfSyncState)
                        val _tmpIsDeleted: Boolean = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                        val _tmpDeletedAt: Long? =
                                if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
                        _result = NoteEntity(
                            _tmpNoteId, _tmpQbankId, _tmpQuestionId, _tmpContext, _tmpText,
                            _tmpCreatedAt, _tmpUpdatedAt, _tmpSyncState, _tmpIsDeleted, _tmpDeletedAt
                        )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

    /**
     * Returns rows from every qbank whose syncState is anything other than SYNCED, including
     * deleted ones marked PENDING_DELETE. The order is not fixed because the query has no ORDER
     * BY.
     */
    public override suspend fun getPendingSyncNotes(): List<NoteEntity> =
            performSuspending(__db, true, false) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM user_notes WHERE syncState != 'SYNCED'")
                try {
                    val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                    val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
                    val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                    val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                    val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                    // When every note is SYNCED the list is empty.
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _tmpNoteId: String = _stmt.getText(_columnIndexOfNoteId)
                        val _tmpQbankId: String = _stmt.getText(_columnIndexOfQbankId)
                        val _tmpQuestionId: String = _stmt.getText(_columnIndexOfQuestionId)
                        val _tmpContext: String? =
                                if (_stmt.isNull(_columnIndexOfContext)) null else _stmt.getText(_columnIndexOfContext)
                        val _tmpText: String = _stmt.getText(_columnIndexOfText)
                        val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                        val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
                        val _tmpSyncState: String = _stmt.getText(_columnIndexOfSyncState)
                        val _tmpIsDeleted: Boolean = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                        val _tmpDeletedAt: Long? =
                                if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
                        _result.add(
                            NoteEntity(
                                _tmpNoteId, _tmpQbankId, _tmpQuestionId, _tmpContext, _tmpText,
                                _tmpCreatedAt, _tmpUpdatedAt, _tmpSyncState, _tmpIsDeleted, _tmpDeletedAt
                            )
                        )
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

    /**
     * Removes every row outright, synced or not, inside a write transaction. Flows from createFlow
     * then query again and emit empty lists.
     */
    public override suspend fun deleteAllLocal(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM user_notes")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * These static functions repeat several instance query blocks on a connection the caller
     * passes in. None of them opens or ends a transaction, so atomicity with other work depends on
     * the caller.
     */
    public companion object {
        /**
         * The query block of deleteAllLocal, the second query here that binds no arguments, as
         * MultiFunction2 calls it (kind 20; kind 19 is selectNotes).
         */
        @JvmStatic
        public fun selectNote(_connection: androidx.sqlite.SQLiteConnection): Any {
            // Runs the same DELETE as deleteAllLocal on the given connection and returns Unit
            // typed as Any.
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM user_notes")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            return Unit
        }

        /** The query block of getPendingSyncNotes: every note not yet synced. */
        @JvmStatic
        public fun selectNotes(_connection: androidx.sqlite.SQLiteConnection): List<NoteEntity> {
          // Maps rows exactly as getPendingSyncNotes does, but on the caller's connection, so no
          // read-only flag is requested.
          return run {
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM user_notes WHERE syncState != 'SYNCED'")
            try {
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                val _result: MutableList<NoteEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpNoteId: String = _stmt.getText(_columnIndexOfNoteId)
                    val _tmpQbankId: String = _stmt.getText(_columnIndexOfQbankId)
                    val _tmpQuestionId: String = _stmt.getText(_columnIndexOfQuestionId)
                    val _tmpContext: String? =
                            if (_stmt.isNull(_columnIndexOfContext)) null else _stmt.getText(_columnIndexOfContext)
                    val _tmpText: String = _stmt.getText(_columnIndexOfText)
                    val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpSyncState: String = _stmt.getText(_columnIndexOfSyncState)
                    val _tmpIsDeleted: Boolean = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                    val _tmpDeletedAt: Long? =
                            if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
                    _result.add(
                        NoteEntity(
                            _tmpNoteId, _tmpQbankId, _tmpQuestionId, _tmpContext, _tmpText,
                            _tmpCreatedAt, _tmpUpdatedAt, _tmpSyncState, _tmpIsDeleted, _tmpDeletedAt
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
          }
        }

        /** The query block of observeAllNotes: the qbank's live notes, newest update first. */
        @JvmStatic
        public fun queryNotes(qbankId: String, _connection: androidx.sqlite.SQLiteConnection): List<NoteEntity> {
          // Reads once and returns a plain list, not a Flow, so a caller that wants later changes
          // must call it again after writes.
          val _sql: String = "SELECT * FROM user_notes WHERE qbankId = ? AND isDeleted = 0 ORDER BY updatedAt DESC"
          return run {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, qbankId)
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                val _result: MutableList<NoteEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpNoteId: String = _stmt.getText(_columnIndexOfNoteId)
                    val _tmpQbankId: String = _stmt.getText(_columnIndexOfQbankId)
                    val _tmpQuestionId: String = _stmt.getText(_columnIndexOfQuestionId)
                    val _tmpContext: String? =
                            if (_stmt.isNull(_columnIndexOfContext)) null else _stmt.getText(_columnIndexOfContext)
                    val _tmpText: String = _stmt.getText(_columnIndexOfText)
                    val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpSyncState: String = _stmt.getText(_columnIndexOfSyncState)
                    val _tmpIsDeleted: Boolean = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                    val _tmpDeletedAt: Long? =
                            if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
                    _result.add(
                        NoteEntity(
                            _tmpNoteId, _tmpQbankId, _tmpQuestionId, _tmpContext, _tmpText,
                            _tmpCreatedAt, _tmpUpdatedAt, _tmpSyncState, _tmpIsDeleted, _tmpDeletedAt
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }

          }
        }

        /** The query block of getNote. */
        @JvmStatic
        public fun readNote(noteId: String, _connection: androidx.sqlite.SQLiteConnection): NoteEntity? {
          // Like getNote it ignores isDeleted, so soft-deleted rows come back too. It returns null
          // when no row has this id.
          return run {
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM user_notes WHERE noteId = ? LIMIT 1")
            try {
                _stmt.bindText(1, noteId)
                val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
                val _columnIndexOfQbankId: Int = getColumnIndexOrThrow(_stmt, "qbankId")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                val _result: NoteEntity?
                if (_stmt.step()) {
                    val _tmpNoteId: String = _stmt.getText(_columnIndexOfNoteId)
                    val _tmpQbankId: String = _stmt.getText(_columnIndexOfQbankId)
                    val _tmpQuestionId: String = _stmt.getText(_columnIndexOfQuestionId)
                    val _tmpContext: String? =
                            if (_stmt.isNull(_columnIndexOfContext)) null else _stmt.getText(_columnIndexOfContext)
                    val _tmpText: String = _stmt.getText(_columnIndexOfText)
                    val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpSyncState: String = _stmt.getText(_columnIndexOfSyncState)
                    val _tmpIsDeleted: Boolean = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                    val _tmpDeletedAt: Long? =
                            if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
                    _result = NoteEntity(
                        _tmpNoteId, _tmpQbankId, _tmpQuestionId, _tmpContext, _tmpText,
                        _tmpCreatedAt, _tmpUpdatedAt, _tmpSyncState, _tmpIsDeleted, _tmpDeletedAt
                    )
                } else {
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
          // sql must hold exactly 1 + ids.size placeholders, as updateSyncState builds it. Each
          // element is cast to String, so a non-String entry throws ClassCastException before step
          // runs; finally still closes the statement.
          val stmt: androidx.sqlite.SQLiteStatement = connection.prepare(sql)
          try {
            stmt.bindText(1, state)
            var argIndex = 2
            for (item in ids) {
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
         * Empty because every column maps to String, Long or Boolean, and none of these needs a
         * type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
