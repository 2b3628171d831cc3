/*
 * Defines the schema of a local SQLite store for a user's study data, covering bookmarks,
 * highlights, notes, per-question progress, answer attempts, test sessions and sync checkpoints,
 * and hands out one data access object per table. RoomOpenDelegate is the bridge to Room's open
 * sequence: createAllTables builds a fresh file, onPreMigrate runs before any migration,
 * onValidateSchema compares every table with what is on disk, and onOpen starts change tracking.
 * The CREATE statements in createAllTables and the expected column and index sets in
 * onValidateSchema describe the same schema, so a change to one has to be mirrored in the other.
 * The table-name lists in createInvalidationTracker, clearAllTables and dropAllTables name the
 * same seven tables.
 */
package com.example.data.local.userdata

import com.example.data.local.userdata.dao.AnswerAttemptDao
import com.example.data.local.userdata.dao.AnswerAttemptDao_Impl
import com.example.data.local.userdata.dao.BookmarkDao
import com.example.data.local.userdata.dao.BookmarkDao_Impl
import com.example.data.local.userdata.dao.HighlightDaoV2
import com.example.data.local.userdata.dao.HighlightDaoV2_Impl
import com.example.data.local.userdata.dao.NoteDao
import com.example.data.local.userdata.dao.NoteDao_Impl
import com.example.data.local.userdata.dao.QuestionProgressDao
import com.example.data.local.userdata.dao.QuestionProgressDao_Impl
import com.example.data.local.userdata.dao.SyncCheckpointDao
import com.example.data.local.userdata.dao.SyncCheckpointDao_Impl
import com.example.data.local.userdata.dao.TestSessionDaoV2
import com.example.data.local.userdata.dao.TestSessionDaoV2_Impl
import androidx.room.migration.AutoMigrationSpec
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteConnection as DatabaseConnection
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import unnamed.MigrationHelper
import androidx.room.RoomOpenDelegate
import unnamed.SqlExecutor
import androidx.room.util.TableInfo.Column as TableColumn
import androidx.room.util.TableInfo.ForeignKey as TableForeignKey
import androidx.room.util.TableInfo.Index as TableIndex
import unnamed.TableInfoReader
import androidx.room.util.TableInfo as TableSchema
import unnamed.ValidationResult

/**
 * Concrete subclass of UserDataDatabase. Each abstract DAO getter of the base class is answered
 * from a lazily built instance, and schema creation, validation, change tracking and clearing are
 * all driven by the hard-coded table names and SQL below.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "EmptyRange", "ImpliedNamedArgs", "JoinDeclarationAndAssignment", "MemberVisibilityCanBePrivate", "PrivatePropertyName", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor", "RemoveRedundantBackticks", "SpellCheckingInspection", "TestFunctionName", "UNCHECKED_CAST", "UnusedImport", "unused"])
public class UserDataDatabase_Impl : UserDataDatabase() {
  /**
   * Each DAO is wrapped in Kotlin's lazy, whose default mode is synchronized. The DAO object is
   * built on the first call to its getter, and every later call returns that same instance, even
   * when the first calls race on several threads. Each instance is given this database, so all
   * DAOs share one set of connections and one invalidation tracker.
   */
  private val _bookmarkDao: Lazy<BookmarkDao> = lazy { BookmarkDao_Impl(this) }

  private val _highlightDaoV2: Lazy<HighlightDaoV2> = lazy { HighlightDaoV2_Impl(this) }

  private val _noteDao: Lazy<NoteDao> = lazy { NoteDao_Impl(this) }

  private val _questionProgressDao: Lazy<QuestionProgressDao> = lazy { QuestionProgressDao_Impl(this) }

  private val _answerAttemptDao: Lazy<AnswerAttemptDao> = lazy { AnswerAttemptDao_Impl(this) }

  private val _testSessionDaoV2: Lazy<TestSessionDaoV2> = lazy { TestSessionDaoV2_Impl(this) }

  /**
   * SyncCheckpointDao is built the same way as the other six, and is only created if
   * syncCheckpointDao is actually called.
   */
  private val _syncCheckpointDao: Lazy<SyncCheckpointDao> = lazy { SyncCheckpointDao_Impl(this) }

  /**
   * Builds the object Room consults while opening the file. It decides whether the file is new,
   * needs migration or matches, then calls the hooks below in that order: createAllTables for a
   * new file, onPreMigrate and onPostMigrate around migrations, onValidateSchema to check the
   * result, and onOpen last.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 3, which Room compares against the version stored
    // in the file to decide whether migrations must run. The two strings are identity hashes of
    // the schema, checked against the value stored in room_master_table. The first one must stay
    // identical to the hash written by the INSERT at the end of createAllTables, or a freshly
    // created file would fail the identity check on its next open.
    val _openDelegate = object : RoomOpenDelegate(3, "fd0cd569d0f79ebdb0922768f458477c", "495edc109567bea4b3886bd7b2120831") {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so a
      // repeated run on a partly built file does not fail on the objects that already exist. Each
      // table's indexes are created right after the table that they index.
      public override fun createAllTables(connection: DatabaseConnection) {
        // Bookmarks are keyed by a TEXT bookmarkId instead of an autoincrement integer. isDeleted
        // is a NOT NULL INTEGER flag, while deletedAt is the only nullable column, so a row can be
        // flagged without a deletion time being set.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `user_bookmarks` (`bookmarkId` TEXT NOT NULL, `qbankId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`bookmarkId`))", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_bookmarks_qbankId` ON `user_bookmarks` (`qbankId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_bookmarks_questionId` ON `user_bookmarks` (`questionId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_bookmarks_isDeleted` ON `user_bookmarks` (`isDeleted`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_bookmarks_syncState` ON `user_bookmarks` (`syncState`)", connection)
        // This composite index covers lookups that filter on qbankId, then questionId, then
        // isDeleted together. Because its leading column is qbankId, it also serves queries on
        // qbankId alone, alongside the single-column index above.
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_bookmarks_qbankId_questionId_isDeleted` ON `user_bookmarks` (`qbankId`, `questionId`, `isDeleted`)", connection)
        // A highlight locates its text through selectedText plus the surrounding prefixText and
        // suffixText, all NOT NULL. The offsets, block hints, content version and fingerprint are
        // nullable, so a row can exist with the text match alone. The optional highlightGroupId
        // has its own index for fetching all rows in a group.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `user_highlights` (`highlightId` TEXT NOT NULL, `highlightGroupId` TEXT, `qbankId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `context` TEXT NOT NULL, `blockType` TEXT, `blockOrderHint` INTEGER, `blockIdentityHint` TEXT, `selectedText` TEXT NOT NULL, `prefixText` TEXT NOT NULL, `suffixText` TEXT NOT NULL, `startOffset` INTEGER, `endOffset` INTEGER, `contentVersion` TEXT, `contentFingerprint` TEXT, `color` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`highlightId`))", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_highlights_qbankId` ON `user_highlights` (`qbankId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_highlights_questionId` ON `user_highlights` (`questionId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_highlights_highlightGroupId` ON `user_highlights` (`highlightGroupId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_highlights_isDeleted` ON `user_highlights` (`isDeleted`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_highlights_syncState` ON `user_highlights` (`syncState`)", connection)
        // The updatedAt index exists only on highlights and test sessions. Bookmarks and notes
        // have an updatedAt column too, but no index on it.
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_highlights_updatedAt` ON `user_highlights` (`updatedAt`)", connection)
        // Notes differ from highlights in that context may be NULL here, whereas it is NOT NULL on
        // user_highlights.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `user_notes` (`noteId` TEXT NOT NULL, `qbankId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `context` TEXT, `text` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`noteId`))", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_notes_qbankId` ON `user_notes` (`qbankId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_notes_questionId` ON `user_notes` (`questionId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_notes_isDeleted` ON `user_notes` (`isDeleted`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_notes_syncState` ON `user_notes` (`syncState`)", connection)
        // The primary key is the pair qbankId and questionId, so each question in a bank has at
        // most one progress row. Writing a second row for the same pair conflicts with the
        // existing one instead of adding a new row. The four times* counters are NOT NULL and have
        // no DEFAULT, so every insert must supply them.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `user_question_progress` (`qbankId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `status` TEXT NOT NULL, `timesSeen` INTEGER NOT NULL, `timesAnswered` INTEGER NOT NULL, `timesCorrect` INTEGER NOT NULL, `timesIncorrect` INTEGER NOT NULL, `lastSelectedAnswerId` TEXT, `lastAnsweredAt` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `syncState` TEXT NOT NULL, PRIMARY KEY(`qbankId`, `questionId`))", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_question_progress_qbankId` ON `user_question_progress` (`qbankId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_question_progress_status` ON `user_question_progress` (`status`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_question_progress_lastAnsweredAt` ON `user_question_progress` (`lastAnsweredAt`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_question_progress_syncState` ON `user_question_progress` (`syncState`)", connection)
        // Attempts have their own attemptId key, so any number of attempts can be stored for one
        // question. Selected and correct answers are stored as JSON text, and wasCorrect is an
        // INTEGER, since SQLite has no boolean type. testSessionId is nullable, so an attempt need
        // not belong to a session, and it is indexed for per-session lookups.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `user_answer_attempts` (`attemptId` TEXT NOT NULL, `qbankId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `testSessionId` TEXT, `selectedAnswerIdsJson` TEXT NOT NULL, `correctAnswerIdsJson` TEXT NOT NULL, `wasCorrect` INTEGER NOT NULL, `answeredAt` INTEGER NOT NULL, `timeSpentMs` INTEGER NOT NULL, `syncState` TEXT NOT NULL, PRIMARY KEY(`attemptId`))", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_answer_attempts_qbankId` ON `user_answer_attempts` (`qbankId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_answer_attempts_questionId` ON `user_answer_attempts` (`questionId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_answer_attempts_testSessionId` ON `user_answer_attempts` (`testSessionId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_answer_attempts_answeredAt` ON `user_answer_attempts` (`answeredAt`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_answer_attempts_syncState` ON `user_answer_attempts` (`syncState`)", connection)
        // Several columns here carry DEFAULT values: updatedAt 0, title '', currentQuestionIndex
        // 0, orderedQuestionIdsJson '[]', filterMetadata 'All questions' and randomize 0. This
        // lets an ALTER TABLE ADD COLUMN in a migration fill existing rows. The same defaults
        // appear again as the defaultValue strings in onValidateSchema, and the two must stay in
        // step. Unlike the bookmark, highlight and note tables, there is no isDeleted column here,
        // only a nullable deletedAt.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `user_test_sessions` (`sessionId` TEXT NOT NULL, `qbankId` TEXT NOT NULL, `mode` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL DEFAULT 0, `completedAt` INTEGER, `title` TEXT NOT NULL DEFAULT '', `qbankTitle` TEXT, `currentQuestionIndex` INTEGER NOT NULL DEFAULT 0, `orderedQuestionIdsJson` TEXT NOT NULL DEFAULT '[]', `filterMetadata` TEXT NOT NULL DEFAULT 'All questions', `randomize` INTEGER NOT NULL DEFAULT 0, `timeLimitSeconds` INTEGER, `deadlineTimestamp` INTEGER, `totalQuestions` INTEGER NOT NULL, `answeredCount` INTEGER NOT NULL, `correctCount` INTEGER NOT NULL, `incorrectCount` INTEGER NOT NULL, `skippedCount` INTEGER NOT NULL, `accuracy` INTEGER NOT NULL, `timeUsedSeconds` INTEGER NOT NULL, `status` TEXT NOT NULL, `syncState` TEXT NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`sessionId`))", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_test_sessions_qbankId` ON `user_test_sessions` (`qbankId`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_test_sessions_startedAt` ON `user_test_sessions` (`startedAt`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_test_sessions_updatedAt` ON `user_test_sessions` (`updatedAt`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_test_sessions_status` ON `user_test_sessions` (`status`)", connection)
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_user_test_sessions_syncState` ON `user_test_sessions` (`syncState`)", connection)
        // Keyed by the pair userId and entityType, so there is one checkpoint row per user for
        // each kind of entity. This table gets no secondary indexes, so onValidateSchema expects
        // an empty index set for it.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `user_sync_checkpoints` (`userId` TEXT NOT NULL, `entityType` TEXT NOT NULL, `lastSyncedAt` INTEGER NOT NULL, `lastSyncStatus` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`userId`, `entityType`))", connection)
        // room_master_table is Room's own bookkeeping table holding the schema identity hash. It
        // is created after the user tables but within the same createAllTables call.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // INSERT OR REPLACE with a fixed id keeps a single row, so a second run overwrites the
        // hash instead of adding a row. The hash literal matches the first hash passed to
        // RoomOpenDelegate above.
        SqlExecutor.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd0cd569d0f79ebdb0922768f458477c')", connection)
      }

      // Drops the seven user tables in the order they were created. Dropping a table also removes
      // its indexes. room_master_table is left in place, and the creation path writes a fresh hash
      // into it with INSERT OR REPLACE.
      public override fun dropAllTables(connection: DatabaseConnection) {
        SqlExecutor.execute("DROP TABLE IF EXISTS `user_bookmarks`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `user_highlights`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `user_notes`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `user_question_progress`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `user_answer_attempts`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `user_test_sessions`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `user_sync_checkpoints`", connection)
      }

      // No extra work is done after the tables are created: no seed rows, no triggers.
      public override fun onCreate(connection: DatabaseConnection) {
      }

      // Starts the invalidation tracker on the opened connection, so that queries observing these
      // tables are told when writes change them. Because it lives in onOpen, tracking starts only
      // after creation, migration and validation have finished.
      public override fun onOpen(connection: DatabaseConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Called before any migration runs. It hands the connection to
      // MigrationHelper.dropFtsSyncTriggers, even though none of the tables defined here is an FTS
      // table.
      public override fun onPreMigrate(connection: DatabaseConnection) {
        MigrationHelper.dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migrations; the validation below is what checks their result.
      public override fun onPostMigrate(connection: DatabaseConnection) {
      }

      // Checks each of the seven tables in turn. For each one it builds the expected TableSchema
      // from literal columns, foreign keys and indexes, reads the actual schema of that table
      // through TableInfoReader, and compares the two with equals. It returns at the first
      // mismatch, so the failure message only ever names one table, even if several differ. A
      // fresh file built by createAllTables should match every block here.
      public override fun onValidateSchema(connection: DatabaseConnection): ValidationResult {
        val _columnsBookmarkEntity: MutableMap<String, TableColumn> = mutableMapOf()
        // Arguments are name, declared type, NOT NULL flag, position in the primary key (0 means
        // not part of it), default value text and origin. For example, bookmarkId is TEXT, NOT
        // NULL and the first and only key column, matching PRIMARY KEY(`bookmarkId`) in the CREATE
        // statement.
        _columnsBookmarkEntity.put("bookmarkId", TableColumn("bookmarkId", "TEXT", true, 1, null, 1))
        _columnsBookmarkEntity.put("qbankId", TableColumn("qbankId", "TEXT", true, 0, null, 1))
        _columnsBookmarkEntity.put("questionId", TableColumn("questionId", "TEXT", true, 0, null, 1))
        _columnsBookmarkEntity.put("createdAt", TableColumn("createdAt", "INTEGER", true, 0, null, 1))
        _columnsBookmarkEntity.put("updatedAt", TableColumn("updatedAt", "INTEGER", true, 0, null, 1))
        _columnsBookmarkEntity.put("syncState", TableColumn("syncState", "TEXT", true, 0, null, 1))
        _columnsBookmarkEntity.put("isDeleted", TableColumn("isDeleted", "INTEGER", true, 0, null, 1))
        // The NOT NULL flag is false here because deletedAt is declared without NOT NULL in the
        // DDL. Adding NOT NULL in one place but not the other would fail validation.
        _columnsBookmarkEntity.put("deletedAt", TableColumn("deletedAt", "INTEGER", false, 0, null, 1))
        // An empty set, because no table declares foreign keys, which also matches the false flag
        // passed to performClear in clearAllTables.
        val _foreignKeysBookmarkEntity: MutableSet<TableForeignKey> = mutableSetOf()
        // Indexes are matched by name, uniqueness, columns and sort orders, so each entry here
        // must repeat the CREATE INDEX statement exactly.
        val _indicesBookmarkEntity: MutableSet<TableIndex> = mutableSetOf()
        _indicesBookmarkEntity.add(TableIndex("index_user_bookmarks_qbankId", false, listOf("qbankId"), listOf("ASC")))
        _indicesBookmarkEntity.add(TableIndex("index_user_bookmarks_questionId", false, listOf("questionId"), listOf("ASC")))
        _indicesBookmarkEntity.add(TableIndex("index_user_bookmarks_isDeleted", false, listOf("isDeleted"), listOf("ASC")))
        _indicesBookmarkEntity.add(TableIndex("index_user_bookmarks_syncState", false, listOf("syncState"), listOf("ASC")))
        // Index columns are listed in their key order, with one ASC per column. Reordering
        // qbankId, questionId and isDeleted here without changing the CREATE INDEX statement would
        // count as a different index.
        _indicesBookmarkEntity.add(TableIndex("index_user_bookmarks_qbankId_questionId_isDeleted", false, listOf("qbankId", "questionId", "isDeleted"), listOf("ASC", "ASC", "ASC")))
        val _infoBookmarkEntity: TableSchema = TableSchema("user_bookmarks", _columnsBookmarkEntity, _foreignKeysBookmarkEntity, _indicesBookmarkEntity)
        // The actual schema as found on the connection for this one table, which is the Found side
        // of the failure message.
        val _existingBookmarkEntity: TableSchema = TableInfoReader.read("user_bookmarks", connection)
        // Any difference between the expected and actual schema, even a single default value or
        // index, ends validation with a failure result. The later tables are not checked.
        if (!_infoBookmarkEntity.equals(_existingBookmarkEntity)) {
          // The message names the table and its entity class, then the expected schema and the
          // found schema in their text form. The false flag marks the result as invalid.
          return ValidationResult(buildString {
            append("user_bookmarks(com.example.data.local.userdata.entity.BookmarkEntity).\n")
            append(" Expected:\n")
            append(_infoBookmarkEntity).append("\n")
            append(" Found:\n")
            append(_existingBookmarkEntity)
          }, false)
        }
        // Highlights are checked the same way. Their expected schema has 21 columns and six
        // indexes, matching the CREATE statement for user_highlights.
        val _columnsHighlightEntityV2: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsHighlightEntityV2.put("highlightId", TableColumn("highlightId", "TEXT", true, 1, null, 1))
        _columnsHighlightEntityV2.put("highlightGroupId", TableColumn("highlightGroupId", "TEXT", false, 0, null, 1))
        _columnsHighlightEntityV2.put("qbankId", TableColumn("qbankId", "TEXT", true, 0, null, 1))
        _columnsHighlightEntityV2.put("questionId", TableColumn("questionId", "TEXT", true, 0, null, 1))
        _columnsHighlightEntityV2.put("context", TableColumn("context", "TEXT", true, 0, null, 1))
        _columnsHighlightEntityV2.put("blockType", TableColumn("blockType", "TEXT", false, 0, null, 1))
        _columnsHighlightEntityV2.put("blockOrderHint", TableColumn("blockOrderHint", "INTEGER", false, 0, null, 1))
        _columnsHighlightEntityV2.put("blockIdentityHint", TableColumn("blockIdentityHint", "TEXT", false, 0, null, 1))
        _columnsHighlightEntityV2.put("selectedText", TableColumn("selectedText", "TEXT", true, 0, null, 1))
        _columnsHighlightEntityV2.put("prefixText", TableColumn("prefixText", "TEXT", true, 0, null, 1))
        _columnsHighlightEntityV2.put("suffixText", TableColumn("suffixText", "TEXT", true, 0, null, 1))
        _columnsHighlightEntityV2.put("startOffset", TableColumn("startOffset", "INTEGER", false, 0, null, 1))
        _columnsHighlightEntityV2.put("endOffset", TableColumn("endOffset", "INTEGER", false, 0, null, 1))
        _columnsHighlightEntityV2.put("contentVersion", TableColumn("contentVersion", "TEXT", false, 0, null, 1))
        _columnsHighlightEntityV2.put("contentFingerprint", TableColumn("contentFingerprint", "TEXT", false, 0, null, 1))
        _columnsHighlightEntityV2.put("color", TableColumn("color", "TEXT", true, 0, null, 1))
        _columnsHighlightEntityV2.put("createdAt", TableColumn("createdAt", "INTEGER", true, 0, null, 1))
        _columnsHighlightEntityV2.put("updatedAt", TableColumn("updatedAt", "INTEGER", true, 0, null, 1))
        _columnsHighlightEntityV2.put("syncState", TableColumn("syncState", "TEXT", true, 0, null, 1))
        _columnsHighlightEntityV2.put("isDeleted", TableColumn("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsHighlightEntityV2.put("deletedAt", TableColumn("deletedAt", "INTEGER", false, 0, null, 1))
        val _foreignKeysHighlightEntityV2: MutableSet<TableForeignKey> = mutableSetOf()
        val _indicesHighlightEntityV2: MutableSet<TableIndex> = mutableSetOf()
        _indicesHighlightEntityV2.add(TableIndex("index_user_highlights_qbankId", false, listOf("qbankId"), listOf("ASC")))
        _indicesHighlightEntityV2.add(TableIndex("index_user_highlights_questionId", false, listOf("questionId"), listOf("ASC")))
        _indicesHighlightEntityV2.add(TableIndex("index_user_highlights_highlightGroupId", false, listOf("highlightGroupId"), listOf("ASC")))
        _indicesHighlightEntityV2.add(TableIndex("index_user_highlights_isDeleted", false, listOf("isDeleted"), listOf("ASC")))
        _indicesHighlightEntityV2.add(TableIndex("index_user_highlights_syncState", false, listOf("syncState"), listOf("ASC")))
        _indicesHighlightEntityV2.add(TableIndex("index_user_highlights_updatedAt", false, listOf("updatedAt"), listOf("ASC")))
        val _infoHighlightEntityV2: TableSchema = TableSchema("user_highlights", _columnsHighlightEntityV2, _foreignKeysHighlightEntityV2, _indicesHighlightEntityV2)
        val _existingHighlightEntityV2: TableSchema = TableInfoReader.read("user_highlights", connection)
        if (!_infoHighlightEntityV2.equals(_existingHighlightEntityV2)) {
          return ValidationResult(buildString {
            append("user_highlights(com.example.data.local.userdata.entity.HighlightEntityV2).\n")
            append(" Expected:\n")
            append(_infoHighlightEntityV2).append("\n")
            append(" Found:\n")
            append(_existingHighlightEntityV2)
          }, false)
        }
        val _columnsNoteEntity: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsNoteEntity.put("noteId", TableColumn("noteId", "TEXT", true, 1, null, 1))
        _columnsNoteEntity.put("qbankId", TableColumn("qbankId", "TEXT", true, 0, null, 1))
        _columnsNoteEntity.put("questionId", TableColumn("questionId", "TEXT", true, 0, null, 1))
        // context is expected to be nullable here, matching the DDL for user_notes, unlike the NOT
        // NULL context column on user_highlights.
        _columnsNoteEntity.put("context", TableColumn("context", "TEXT", false, 0, null, 1))
        _columnsNoteEntity.put("text", TableColumn("text", "TEXT", true, 0, null, 1))
        _columnsNoteEntity.put("createdAt", TableColumn("createdAt", "INTEGER", true, 0, null, 1))
        _columnsNoteEntity.put("updatedAt", TableColumn("updatedAt", "INTEGER", true, 0, null, 1))
        _columnsNoteEntity.put("syncState", TableColumn("syncState", "TEXT", true, 0, null, 1))
        _columnsNoteEntity.put("isDeleted", TableColumn("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsNoteEntity.put("deletedAt", TableColumn("deletedAt", "INTEGER", false, 0, null, 1))
        val _foreignKeysNoteEntity: MutableSet<TableForeignKey> = mutableSetOf()
        val _indicesNoteEntity: MutableSet<TableIndex> = mutableSetOf()
        _indicesNoteEntity.add(TableIndex("index_user_notes_qbankId", false, listOf("qbankId"), listOf("ASC")))
        _indicesNoteEntity.add(TableIndex("index_user_notes_questionId", false, listOf("questionId"), listOf("ASC")))
        _indicesNoteEntity.add(TableIndex("index_user_notes_isDeleted", false, listOf("isDeleted"), listOf("ASC")))
        _indicesNoteEntity.add(TableIndex("index_user_notes_syncState", false, listOf("syncState"), listOf("ASC")))
        val _infoNoteEntity: TableSchema = TableSchema("user_notes", _columnsNoteEntity, _foreignKeysNoteEntity, _indicesNoteEntity)
        val _existingNoteEntity: TableSchema = TableInfoReader.read("user_notes", connection)
        if (!_infoNoteEntity.equals(_existingNoteEntity)) {
          return ValidationResult(buildString {
            append("user_notes(com.example.data.local.userdata.entity.NoteEntity).\n")
            append(" Expected:\n")
            append(_infoNoteEntity).append("\n")
            append(" Found:\n")
            append(_existingNoteEntity)
          }, false)
        }
        val _columnsQuestionProgressEntity: MutableMap<String, TableColumn> = mutableMapOf()
        // Composite-key columns carry their position in the key: qbankId is 1 and questionId is 2,
        // following the order in PRIMARY KEY(`qbankId`, `questionId`). Swapping them in the DDL
        // would change these positions and fail the comparison.
        _columnsQuestionProgressEntity.put("qbankId", TableColumn("qbankId", "TEXT", true, 1, null, 1))
        _columnsQuestionProgressEntity.put("questionId", TableColumn("questionId", "TEXT", true, 2, null, 1))
        _columnsQuestionProgressEntity.put("status", TableColumn("status", "TEXT", true, 0, null, 1))
        _columnsQuestionProgressEntity.put("timesSeen", TableColumn("timesSeen", "INTEGER", true, 0, null, 1))
        _columnsQuestionProgressEntity.put("timesAnswered", TableColumn("timesAnswered", "INTEGER", true, 0, null, 1))
        _columnsQuestionProgressEntity.put("timesCorrect", TableColumn("timesCorrect", "INTEGER", true, 0, null, 1))
        _columnsQuestionProgressEntity.put("timesIncorrect", TableColumn("timesIncorrect", "INTEGER", true, 0, null, 1))
        _columnsQuestionProgressEntity.put("lastSelectedAnswerId", TableColumn("lastSelectedAnswerId", "TEXT", false, 0, null, 1))
        _columnsQuestionProgressEntity.put("lastAnsweredAt", TableColumn("lastAnsweredAt", "INTEGER", false, 0, null, 1))
        _columnsQuestionProgressEntity.put("createdAt", TableColumn("createdAt", "INTEGER", true, 0, null, 1))
        _columnsQuestionProgressEntity.put("updatedAt", TableColumn("updatedAt", "INTEGER", true, 0, null, 1))
        _columnsQuestionProgressEntity.put("syncState", TableColumn("syncState", "TEXT", true, 0, null, 1))
        val _foreignKeysQuestionProgressEntity: MutableSet<TableForeignKey> = mutableSetOf()
        val _indicesQuestionProgressEntity: MutableSet<TableIndex> = mutableSetOf()
        _indicesQuestionProgressEntity.add(TableIndex("index_user_question_progress_qbankId", false, listOf("qbankId"), listOf("ASC")))
        _indicesQuestionProgressEntity.add(TableIndex("index_user_question_progress_status", false, listOf("status"), listOf("ASC")))
        _indicesQuestionProgressEntity.add(TableIndex("index_user_question_progress_lastAnsweredAt", false, listOf("lastAnsweredAt"), listOf("ASC")))
        _indicesQuestionProgressEntity.add(TableIndex("index_user_question_progress_syncState", false, listOf("syncState"), listOf("ASC")))
        val _infoQuestionProgressEntity: TableSchema = TableSchema("user_question_progress", _columnsQuestionProgressEntity, _foreignKeysQuestionProgressEntity, _indicesQuestionProgressEntity)
        val _existingQuestionProgressEntity: TableSchema = TableInfoReader.read("user_question_progress", connection)
        if (!_infoQuestionProgressEntity.equals(_existingQuestionProgressEntity)) {
          return ValidationResult(buildString {
            append("user_question_progress(com.example.data.local.userdata.entity.QuestionProgressEntity).\n")
            append(" Expected:\n")
            append(_infoQuestionProgressEntity).append("\n")
            append(" Found:\n")
            append(_existingQuestionProgressEntity)
          }, false)
        }
        val _columnsAnswerAttemptEntity: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsAnswerAttemptEntity.put("attemptId", TableColumn("attemptId", "TEXT", true, 1, null, 1))
        _columnsAnswerAttemptEntity.put("qbankId", TableColumn("qbankId", "TEXT", true, 0, null, 1))
        _columnsAnswerAttemptEntity.put("questionId", TableColumn("questionId", "TEXT", true, 0, null, 1))
        // testSessionId is expected to be nullable, which matches the DDL and lets attempts exist
        // outside any session.
        _columnsAnswerAttemptEntity.put("testSessionId", TableColumn("testSessionId", "TEXT", false, 0, null, 1))
        _columnsAnswerAttemptEntity.put("selectedAnswerIdsJson", TableColumn("selectedAnswerIdsJson", "TEXT", true, 0, null, 1))
        _columnsAnswerAttemptEntity.put("correctAnswerIdsJson", TableColumn("correctAnswerIdsJson", "TEXT", true, 0, null, 1))
        _columnsAnswerAttemptEntity.put("wasCorrect", TableColumn("wasCorrect", "INTEGER", true, 0, null, 1))
        _columnsAnswerAttemptEntity.put("answeredAt", TableColumn("answeredAt", "INTEGER", true, 0, null, 1))
        _columnsAnswerAttemptEntity.put("timeSpentMs", TableColumn("timeSpentMs", "INTEGER", true, 0, null, 1))
        _columnsAnswerAttemptEntity.put("syncState", TableColumn("syncState", "TEXT", true, 0, null, 1))
        val _foreignKeysAnswerAttemptEntity: MutableSet<TableForeignKey> = mutableSetOf()
        val _indicesAnswerAttemptEntity: MutableSet<TableIndex> = mutableSetOf()
        _indicesAnswerAttemptEntity.add(TableIndex("index_user_answer_attempts_qbankId", false, listOf("qbankId"), listOf("ASC")))
        _indicesAnswerAttemptEntity.add(TableIndex("index_user_answer_attempts_questionId", false, listOf("questionId"), listOf("ASC")))
        _indicesAnswerAttemptEntity.add(TableIndex("index_user_answer_attempts_testSessionId", false, listOf("testSessionId"), listOf("ASC")))
        _indicesAnswerAttemptEntity.add(TableIndex("index_user_answer_attempts_answeredAt", false, listOf("answeredAt"), listOf("ASC")))
        _indicesAnswerAttemptEntity.add(TableIndex("index_user_answer_attempts_syncState", false, listOf("syncState"), listOf("ASC")))
        val _infoAnswerAttemptEntity: TableSchema = TableSchema("user_answer_attempts", _columnsAnswerAttemptEntity, _foreignKeysAnswerAttemptEntity, _indicesAnswerAttemptEntity)
        val _existingAnswerAttemptEntity: TableSchema = TableInfoReader.read("user_answer_attempts", connection)
        if (!_infoAnswerAttemptEntity.equals(_existingAnswerAttemptEntity)) {
          return ValidationResult(buildString {
            append("user_answer_attempts(com.example.data.local.userdata.entity.AnswerAttemptEntity).\n")
            append(" Expected:\n")
            append(_infoAnswerAttemptEntity).append("\n")
            append(" Found:\n")
            append(_existingAnswerAttemptEntity)
          }, false)
        }
        val _columnsTestSessionEntityV2: MutableMap<String, TableColumn> = mutableMapOf()
        _columnsTestSessionEntityV2.put("sessionId", TableColumn("sessionId", "TEXT", true, 1, null, 1))
        _columnsTestSessionEntityV2.put("qbankId", TableColumn("qbankId", "TEXT", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("mode", TableColumn("mode", "TEXT", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("startedAt", TableColumn("startedAt", "INTEGER", true, 0, null, 1))
        // For columns with a DEFAULT, the fifth argument holds the default exactly as written in
        // the DDL. Here it is the bare text 0.
        _columnsTestSessionEntityV2.put("updatedAt", TableColumn("updatedAt", "INTEGER", true, 0, "0", 1))
        _columnsTestSessionEntityV2.put("completedAt", TableColumn("completedAt", "INTEGER", false, 0, null, 1))
        // Text defaults keep their SQL quotes inside the Kotlin string, so "''" stands for the SQL
        // literal '' and not for an empty Kotlin string.
        _columnsTestSessionEntityV2.put("title", TableColumn("title", "TEXT", true, 0, "''", 1))
        _columnsTestSessionEntityV2.put("qbankTitle", TableColumn("qbankTitle", "TEXT", false, 0, null, 1))
        _columnsTestSessionEntityV2.put("currentQuestionIndex", TableColumn("currentQuestionIndex", "INTEGER", true, 0, "0", 1))
        // For the same reason, the default '[]' in the DDL appears here as "'[]'", quotes
        // included.
        _columnsTestSessionEntityV2.put("orderedQuestionIdsJson", TableColumn("orderedQuestionIdsJson", "TEXT", true, 0, "'[]'", 1))
        // This default text must match the DDL character for character, including the space and
        // capitalization, to pass validation.
        _columnsTestSessionEntityV2.put("filterMetadata", TableColumn("filterMetadata", "TEXT", true, 0, "'All questions'", 1))
        _columnsTestSessionEntityV2.put("randomize", TableColumn("randomize", "INTEGER", true, 0, "0", 1))
        _columnsTestSessionEntityV2.put("timeLimitSeconds", TableColumn("timeLimitSeconds", "INTEGER", false, 0, null, 1))
        _columnsTestSessionEntityV2.put("deadlineTimestamp", TableColumn("deadlineTimestamp", "INTEGER", false, 0, null, 1))
        _columnsTestSessionEntityV2.put("totalQuestions", TableColumn("totalQuestions", "INTEGER", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("answeredCount", TableColumn("answeredCount", "INTEGER", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("correctCount", TableColumn("correctCount", "INTEGER", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("incorrectCount", TableColumn("incorrectCount", "INTEGER", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("skippedCount", TableColumn("skippedCount", "INTEGER", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("accuracy", TableColumn("accuracy", "INTEGER", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("timeUsedSeconds", TableColumn("timeUsedSeconds", "INTEGER", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("status", TableColumn("status", "TEXT", true, 0, null, 1))
        _columnsTestSessionEntityV2.put("syncState", TableColumn("syncState", "TEXT", true, 0, null, 1))
        // deletedAt is the last expected column, nullable, and user_test_sessions has no isDeleted
        // column to go with it.
        _columnsTestSessionEntityV2.put("deletedAt", TableColumn("deletedAt", "INTEGER", false, 0, null, 1))
        val _foreignKeysTestSessionEntityV2: MutableSet<TableForeignKey> = mutableSetOf()
        val _indicesTestSessionEntityV2: MutableSet<TableIndex> = mutableSetOf()
        _indicesTestSessionEntityV2.add(TableIndex("index_user_test_sessions_qbankId", false, listOf("qbankId"), listOf("ASC")))
        _indicesTestSessionEntityV2.add(TableIndex("index_user_test_sessions_startedAt", false, listOf("startedAt"), listOf("ASC")))
        _indicesTestSessionEntityV2.add(TableIndex("index_user_test_sessions_updatedAt", false, listOf("updatedAt"), listOf("ASC")))
        _indicesTestSessionEntityV2.add(TableIndex("index_user_test_sessions_status", false, listOf("status"), listOf("ASC")))
        _indicesTestSessionEntityV2.add(TableIndex("index_user_test_sessions_syncState", false, listOf("syncState"), listOf("ASC")))
        val _infoTestSessionEntityV2: TableSchema = TableSchema("user_test_sessions", _columnsTestSessionEntityV2, _foreignKeysTestSessionEntityV2, _indicesTestSessionEntityV2)
        val _existingTestSessionEntityV2: TableSchema = TableInfoReader.read("user_test_sessions", connection)
        if (!_infoTestSessionEntityV2.equals(_existingTestSessionEntityV2)) {
          return ValidationResult(buildString {
            // The entity named in this message is TestSessionEntity, while the variable names in
            // this block use the V2 suffix.
            append("user_test_sessions(com.example.data.local.userdata.entity.TestSessionEntity).\n")
            append(" Expected:\n")
            append(_infoTestSessionEntityV2).append("\n")
            append(" Found:\n")
            append(_existingTestSessionEntityV2)
          }, false)
        }
        val _columnsSyncCheckpointEntity: MutableMap<String, TableColumn> = mutableMapOf()
        // As with question progress, userId is key position 1 and entityType is position 2.
        _columnsSyncCheckpointEntity.put("userId", TableColumn("userId", "TEXT", true, 1, null, 1))
        _columnsSyncCheckpointEntity.put("entityType", TableColumn("entityType", "TEXT", true, 2, null, 1))
        _columnsSyncCheckpointEntity.put("lastSyncedAt", TableColumn("lastSyncedAt", "INTEGER", true, 0, null, 1))
        _columnsSyncCheckpointEntity.put("lastSyncStatus", TableColumn("lastSyncStatus", "TEXT", true, 0, null, 1))
        _columnsSyncCheckpointEntity.put("updatedAt", TableColumn("updatedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysSyncCheckpointEntity: MutableSet<TableForeignKey> = mutableSetOf()
        // An empty index set, matching the fact that createAllTables creates no indexes on
        // user_sync_checkpoints.
        val _indicesSyncCheckpointEntity: MutableSet<TableIndex> = mutableSetOf()
        val _infoSyncCheckpointEntity: TableSchema = TableSchema("user_sync_checkpoints", _columnsSyncCheckpointEntity, _foreignKeysSyncCheckpointEntity, _indicesSyncCheckpointEntity)
        val _existingSyncCheckpointEntity: TableSchema = TableInfoReader.read("user_sync_checkpoints", connection)
        if (!_infoSyncCheckpointEntity.equals(_existingSyncCheckpointEntity)) {
          return ValidationResult(buildString {
            append("user_sync_checkpoints(com.example.data.local.userdata.entity.SyncCheckpointEntity).\n")
            append(" Expected:\n")
            append(_infoSyncCheckpointEntity).append("\n")
            append(" Found:\n")
            append(_existingSyncCheckpointEntity)
          }, false)
        }
        // Reached only when all seven tables compared equal. A null message with true marks the
        // schema as valid, and Room goes on to onOpen.
        return ValidationResult(null, true)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that onOpen starts. The shadow-table and view maps are both empty because
   * this schema has no FTS tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table names passed here are the ones whose writes can notify observers. A table left out
    // of this list would still accept writes, but queries watching it would not be told to
    // refresh.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_bookmarks", "user_highlights", "user_notes", "user_question_progress", "user_answer_attempts", "user_test_sessions", "user_sync_checkpoints")
  }

  /**
   * Deletes all rows from the seven tables while keeping the tables themselves. false is the
   * foreign-key flag, which matches the empty foreign-key sets in onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "user_bookmarks", "user_highlights", "user_notes", "user_question_progress", "user_answer_attempts", "user_test_sessions", "user_sync_checkpoints")
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation requires, so Room can
   * check that those converters were supplied when the database was built.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BookmarkDao::class, BookmarkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HighlightDaoV2::class, HighlightDaoV2_Impl.getRequiredConverters())
    _typeConvertersMap.put(NoteDao::class, NoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuestionProgressDao::class, QuestionProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AnswerAttemptDao::class, AnswerAttemptDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TestSessionDaoV2::class, TestSessionDaoV2_Impl.getRequiredConverters())
    // SyncCheckpointDao_Impl exposes its list as the requiredConverters property, while the other
    // six implementations are read through getRequiredConverters().
    _typeConvertersMap.put(SyncCheckpointDao::class, SyncCheckpointDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: there are no auto-migration specs to instantiate.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so version changes can only be handled by migrations added when the
   * database is built, not by auto-migrations.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns the lazy field's value, which is created on first access and reused after
   * that.
   */
  public override fun bookmarkDao(): BookmarkDao = _bookmarkDao.value

  /**
   * The getter is named highlightDao but returns a HighlightDaoV2 backed by HighlightDaoV2_Impl.
   */
  public override fun highlightDao(): HighlightDaoV2 = _highlightDaoV2.value

  public override fun noteDao(): NoteDao = _noteDao.value

  public override fun questionProgressDao(): QuestionProgressDao = _questionProgressDao.value

  public override fun answerAttemptDao(): AnswerAttemptDao = _answerAttemptDao.value

  /**
   * Likewise, testSessionDao returns the TestSessionDaoV2 implementation.
   */
  public override fun testSessionDao(): TestSessionDaoV2 = _testSessionDaoV2.value

  /**
   * The last of the seven getters, one for each table listed in createInvalidationTracker.
   */
  public override fun syncCheckpointDao(): SyncCheckpointDao = _syncCheckpointDao.value
}
