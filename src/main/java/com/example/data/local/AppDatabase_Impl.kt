package com.example.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.example.data.local.dao.HighlightDao
import com.example.data.local.dao.HighlightDao_Impl
import com.example.data.local.dao.QuestionDao
import com.example.data.local.dao.QuestionDao_Impl
import com.example.data.local.dao.SessionDao
import com.example.data.local.dao.SessionDao_Impl
import com.example.data.local.dao.UserQuestionStateDao
import com.example.data.local.dao.UserQuestionStateDao_Impl
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _questionDao: Lazy<QuestionDao> = lazy {
    QuestionDao_Impl(this)
  }

  private val _userQuestionStateDao: Lazy<UserQuestionStateDao> = lazy {
    UserQuestionStateDao_Impl(this)
  }

  private val _sessionDao: Lazy<SessionDao> = lazy {
    SessionDao_Impl(this)
  }

  private val _highlightDao: Lazy<HighlightDao> = lazy {
    HighlightDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _delegate: RoomOpenDelegate = object : RoomOpenDelegate(7, "98bd522db9b42d5dbc561d5c0a9bf43d", "895ee8d88de1fa78443810ddc75a7e5b") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `subjects` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `subjectId` TEXT NOT NULL, `name` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`subjectId`) REFERENCES `subjects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_topics_subjectId` ON `topics` (`subjectId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` TEXT NOT NULL, `stem` TEXT NOT NULL, `subjectId` TEXT NOT NULL, `topicId` TEXT NOT NULL, `subtopicId` TEXT, `correctOptionId` TEXT NOT NULL, `explanation` TEXT NOT NULL, `keyLearningPoint` TEXT NOT NULL, `referencesJson` TEXT NOT NULL, `imageReference` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_questions_subjectId` ON `questions` (`subjectId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_questions_topicId` ON `questions` (`topicId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `options` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `optionKey` TEXT NOT NULL, `text` TEXT NOT NULL, `isCorrect` INTEGER NOT NULL, `distractorExplanation` TEXT, `imageReference` TEXT, `displayOrder` INTEGER NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `questions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_options_questionId` ON `options` (`questionId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_options_questionId_optionKey` ON `options` (`questionId`, `optionKey`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `question_tags` (`tagId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`tagId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `question_tag_cross_ref` (`questionId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`questionId`, `tagId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_question_tag_cross_ref_questionId` ON `question_tag_cross_ref` (`questionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_question_tag_cross_ref_tagId` ON `question_tag_cross_ref` (`tagId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_question_states` (`questionId` TEXT NOT NULL, `answered` INTEGER NOT NULL, `lastAnswer` TEXT, `lastCorrect` INTEGER, `attemptCount` INTEGER NOT NULL, `correctCount` INTEGER NOT NULL, `incorrectCount` INTEGER NOT NULL, `marked` INTEGER NOT NULL, `lastAttemptedAt` INTEGER, PRIMARY KEY(`questionId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_question_states_marked` ON `user_question_states` (`marked`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_question_states_answered` ON `user_question_states` (`answered`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_question_states_lastCorrect` ON `user_question_states` (`lastCorrect`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_question_states_lastAttemptedAt` ON `user_question_states` (`lastAttemptedAt`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `question_attempts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `selectedAnswer` TEXT, `correct` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `timeSpentSeconds` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_question_attempts_questionId` ON `question_attempts` (`questionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_question_attempts_sessionId` ON `question_attempts` (`sessionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_question_attempts_timestamp` ON `question_attempts` (`timestamp`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `qbankId` TEXT, `qbankTitle` TEXT, `title` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `completedAt` INTEGER, `totalQuestions` INTEGER NOT NULL, `answeredQuestions` INTEGER NOT NULL, `correctAnswers` INTEGER NOT NULL, `incorrectAnswers` INTEGER NOT NULL, `unansweredQuestions` INTEGER NOT NULL, `accuracy` INTEGER NOT NULL, `timeUsedSeconds` INTEGER NOT NULL, `timeLimitSeconds` INTEGER, `deadlineTimestamp` INTEGER, `currentIndex` INTEGER NOT NULL, `filterSummary` TEXT NOT NULL, `isRandomized` INTEGER NOT NULL, `status` TEXT NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_status` ON `sessions` (`status`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_type` ON `sessions` (`type`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_qbankId` ON `sessions` (`qbankId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_startedAt` ON `sessions` (`startedAt`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_completedAt` ON `sessions` (`completedAt`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_updatedAt` ON `sessions` (`updatedAt`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `session_questions` (`sessionId` INTEGER NOT NULL, `questionId` TEXT NOT NULL, `questionOrder` INTEGER NOT NULL, `selectedOptionId` TEXT, `isSubmitted` INTEGER NOT NULL, `isCorrect` INTEGER, `isMarked` INTEGER NOT NULL, `struckOptionIdsJson` TEXT NOT NULL, `timeSpentSeconds` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `questionId`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_session_questions_sessionId` ON `session_questions` (`sessionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_session_questions_questionId` ON `session_questions` (`questionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_session_questions_questionOrder` ON `session_questions` (`questionOrder`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `question_highlights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `startOffset` INTEGER NOT NULL, `endOffset` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `regionId` TEXT NOT NULL, `color` TEXT NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_question_highlights_questionId` ON `question_highlights` (`questionId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98bd522db9b42d5dbc561d5c0a9bf43d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `subjects`")
        connection.execSQL("DROP TABLE IF EXISTS `topics`")
        connection.execSQL("DROP TABLE IF EXISTS `questions`")
        connection.execSQL("DROP TABLE IF EXISTS `options`")
        connection.execSQL("DROP TABLE IF EXISTS `question_tags`")
        connection.execSQL("DROP TABLE IF EXISTS `question_tag_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `user_question_states`")
        connection.execSQL("DROP TABLE IF EXISTS `question_attempts`")
        connection.execSQL("DROP TABLE IF EXISTS `sessions`")
        connection.execSQL("DROP TABLE IF EXISTS `session_questions`")
        connection.execSQL("DROP TABLE IF EXISTS `question_highlights`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSubjects: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "name" to TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "displayOrder" to TableInfo.Column(
            name = "displayOrder",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysSubjects: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSubjects: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSubjects: TableInfo = TableInfo("subjects", _columnsSubjects, _foreignKeysSubjects, _indicesSubjects)
        val _existingSubjects: TableInfo = read(connection, "subjects")
        if (!_infoSubjects.equals(_existingSubjects)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |subjects(com.example.data.local.entity.SubjectEntity).
                  | Expected:
                  |${_infoSubjects}
                  | Found:
                  |${_existingSubjects}
                  """.trimMargin(),
          )
        }
        val _columnsTopics: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "subjectId" to TableInfo.Column(
            name = "subjectId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "name" to TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "displayOrder" to TableInfo.Column(
            name = "displayOrder",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysTopics: MutableSet<TableInfo.ForeignKey> = mutableSetOf(TableInfo.ForeignKey(
            referenceTable = "subjects",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("subjectId"),
            referenceColumnNames = listOf("id"),
        ))
        val _indicesTopics: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_topics_subjectId",
            unique = false,
            columns = listOf("subjectId"),
            orders = listOf("ASC")),
            )
        val _infoTopics: TableInfo = TableInfo("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics)
        val _existingTopics: TableInfo = read(connection, "topics")
        if (!_infoTopics.equals(_existingTopics)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |topics(com.example.data.local.entity.TopicEntity).
                  | Expected:
                  |${_infoTopics}
                  | Found:
                  |${_existingTopics}
                  """.trimMargin(),
          )
        }
        val _columnsQuestions: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "stem" to TableInfo.Column(
            name = "stem",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "subjectId" to TableInfo.Column(
            name = "subjectId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "topicId" to TableInfo.Column(
            name = "topicId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "subtopicId" to TableInfo.Column(
            name = "subtopicId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "correctOptionId" to TableInfo.Column(
            name = "correctOptionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "explanation" to TableInfo.Column(
            name = "explanation",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "keyLearningPoint" to TableInfo.Column(
            name = "keyLearningPoint",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "referencesJson" to TableInfo.Column(
            name = "referencesJson",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "imageReference" to TableInfo.Column(
            name = "imageReference",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysQuestions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuestions: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_questions_subjectId",
            unique = false,
            columns = listOf("subjectId"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_questions_topicId",
            unique = false,
            columns = listOf("topicId"),
            orders = listOf("ASC")),
            )
        val _infoQuestions: TableInfo = TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions)
        val _existingQuestions: TableInfo = read(connection, "questions")
        if (!_infoQuestions.equals(_existingQuestions)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |questions(com.example.data.local.entity.QuestionEntity).
                  | Expected:
                  |${_infoQuestions}
                  | Found:
                  |${_existingQuestions}
                  """.trimMargin(),
          )
        }
        val _columnsOptions: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "questionId" to TableInfo.Column(
            name = "questionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "optionKey" to TableInfo.Column(
            name = "optionKey",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "text" to TableInfo.Column(
            name = "text",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "isCorrect" to TableInfo.Column(
            name = "isCorrect",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "distractorExplanation" to TableInfo.Column(
            name = "distractorExplanation",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "imageReference" to TableInfo.Column(
            name = "imageReference",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "displayOrder" to TableInfo.Column(
            name = "displayOrder",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysOptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf(TableInfo.ForeignKey(
            referenceTable = "questions",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("questionId"),
            referenceColumnNames = listOf("id"),
        ))
        val _indicesOptions: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_options_questionId",
            unique = false,
            columns = listOf("questionId"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_options_questionId_optionKey",
            unique = true,
            columns = listOf("questionId", "optionKey"),
            orders = listOf("ASC", "ASC")),
            )
        val _infoOptions: TableInfo = TableInfo("options", _columnsOptions, _foreignKeysOptions, _indicesOptions)
        val _existingOptions: TableInfo = read(connection, "options")
        if (!_infoOptions.equals(_existingOptions)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |options(com.example.data.local.entity.OptionEntity).
                  | Expected:
                  |${_infoOptions}
                  | Found:
                  |${_existingOptions}
                  """.trimMargin(),
          )
        }
        val _columnsQuestionTags: MutableMap<String, TableInfo.Column> = mutableMapOf("tagId" to TableInfo.Column(
            name = "tagId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "tagName" to TableInfo.Column(
            name = "tagName",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysQuestionTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuestionTags: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuestionTags: TableInfo = TableInfo("question_tags", _columnsQuestionTags, _foreignKeysQuestionTags, _indicesQuestionTags)
        val _existingQuestionTags: TableInfo = read(connection, "question_tags")
        if (!_infoQuestionTags.equals(_existingQuestionTags)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |question_tags(com.example.data.local.entity.QuestionTagEntity).
                  | Expected:
                  |${_infoQuestionTags}
                  | Found:
                  |${_existingQuestionTags}
                  """.trimMargin(),
          )
        }
        val _columnsQuestionTagCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf("questionId" to TableInfo.Column(
            name = "questionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "tagId" to TableInfo.Column(
            name = "tagId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysQuestionTagCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuestionTagCrossRef: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_question_tag_cross_ref_questionId",
            unique = false,
            columns = listOf("questionId"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_question_tag_cross_ref_tagId",
            unique = false,
            columns = listOf("tagId"),
            orders = listOf("ASC")),
            )
        val _infoQuestionTagCrossRef: TableInfo = TableInfo("question_tag_cross_ref", _columnsQuestionTagCrossRef, _foreignKeysQuestionTagCrossRef, _indicesQuestionTagCrossRef)
        val _existingQuestionTagCrossRef: TableInfo = read(connection, "question_tag_cross_ref")
        if (!_infoQuestionTagCrossRef.equals(_existingQuestionTagCrossRef)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |question_tag_cross_ref(com.example.data.local.entity.QuestionTagCrossRef).
                  | Expected:
                  |${_infoQuestionTagCrossRef}
                  | Found:
                  |${_existingQuestionTagCrossRef}
                  """.trimMargin(),
          )
        }
        val _columnsUserQuestionStates: MutableMap<String, TableInfo.Column> = mutableMapOf("questionId" to TableInfo.Column(
            name = "questionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "answered" to TableInfo.Column(
            name = "answered",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "lastAnswer" to TableInfo.Column(
            name = "lastAnswer",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "lastCorrect" to TableInfo.Column(
            name = "lastCorrect",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "attemptCount" to TableInfo.Column(
            name = "attemptCount",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "correctCount" to TableInfo.Column(
            name = "correctCount",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "incorrectCount" to TableInfo.Column(
            name = "incorrectCount",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "marked" to TableInfo.Column(
            name = "marked",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "lastAttemptedAt" to TableInfo.Column(
            name = "lastAttemptedAt",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysUserQuestionStates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserQuestionStates: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_user_question_states_marked",
            unique = false,
            columns = listOf("marked"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_user_question_states_answered",
            unique = false,
            columns = listOf("answered"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_user_question_states_lastCorrect",
            unique = false,
            columns = listOf("lastCorrect"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_user_question_states_lastAttemptedAt",
            unique = false,
            columns = listOf("lastAttemptedAt"),
            orders = listOf("ASC")),
            )
        val _infoUserQuestionStates: TableInfo = TableInfo("user_question_states", _columnsUserQuestionStates, _foreignKeysUserQuestionStates, _indicesUserQuestionStates)
        val _existingUserQuestionStates: TableInfo = read(connection, "user_question_states")
        if (!_infoUserQuestionStates.equals(_existingUserQuestionStates)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |user_question_states(com.example.data.local.entity.UserQuestionStateEntity).
                  | Expected:
                  |${_infoUserQuestionStates}
                  | Found:
                  |${_existingUserQuestionStates}
                  """.trimMargin(),
          )
        }
        val _columnsQuestionAttempts: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "questionId" to TableInfo.Column(
            name = "questionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "sessionId" to TableInfo.Column(
            name = "sessionId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "selectedAnswer" to TableInfo.Column(
            name = "selectedAnswer",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "correct" to TableInfo.Column(
            name = "correct",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "timestamp" to TableInfo.Column(
            name = "timestamp",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "timeSpentSeconds" to TableInfo.Column(
            name = "timeSpentSeconds",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysQuestionAttempts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuestionAttempts: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_question_attempts_questionId",
            unique = false,
            columns = listOf("questionId"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_question_attempts_sessionId",
            unique = false,
            columns = listOf("sessionId"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_question_attempts_timestamp",
            unique = false,
            columns = listOf("timestamp"),
            orders = listOf("ASC")),
            )
        val _infoQuestionAttempts: TableInfo = TableInfo("question_attempts", _columnsQuestionAttempts, _foreignKeysQuestionAttempts, _indicesQuestionAttempts)
        val _existingQuestionAttempts: TableInfo = read(connection, "question_attempts")
        if (!_infoQuestionAttempts.equals(_existingQuestionAttempts)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |question_attempts(com.example.data.local.entity.QuestionAttemptEntity).
                  | Expected:
                  |${_infoQuestionAttempts}
                  | Found:
                  |${_existingQuestionAttempts}
                  """.trimMargin(),
          )
        }
        val _columnsSessions: MutableMap<String, TableInfo.Column> = mutableMapOf("sessionId" to TableInfo.Column(
            name = "sessionId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "type" to TableInfo.Column(
            name = "type",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "qbankId" to TableInfo.Column(
            name = "qbankId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "qbankTitle" to TableInfo.Column(
            name = "qbankTitle",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "title" to TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "startedAt" to TableInfo.Column(
            name = "startedAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "updatedAt" to TableInfo.Column(
            name = "updatedAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "completedAt" to TableInfo.Column(
            name = "completedAt",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "totalQuestions" to TableInfo.Column(
            name = "totalQuestions",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "answeredQuestions" to TableInfo.Column(
            name = "answeredQuestions",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "correctAnswers" to TableInfo.Column(
            name = "correctAnswers",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "incorrectAnswers" to TableInfo.Column(
            name = "incorrectAnswers",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "unansweredQuestions" to TableInfo.Column(
            name = "unansweredQuestions",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "accuracy" to TableInfo.Column(
            name = "accuracy",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "timeUsedSeconds" to TableInfo.Column(
            name = "timeUsedSeconds",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "timeLimitSeconds" to TableInfo.Column(
            name = "timeLimitSeconds",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "deadlineTimestamp" to TableInfo.Column(
            name = "deadlineTimestamp",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "currentIndex" to TableInfo.Column(
            name = "currentIndex",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "filterSummary" to TableInfo.Column(
            name = "filterSummary",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "isRandomized" to TableInfo.Column(
            name = "isRandomized",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "status" to TableInfo.Column(
            name = "status",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSessions: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_sessions_status",
            unique = false,
            columns = listOf("status"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_sessions_type",
            unique = false,
            columns = listOf("type"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_sessions_qbankId",
            unique = false,
            columns = listOf("qbankId"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_sessions_startedAt",
            unique = false,
            columns = listOf("startedAt"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_sessions_completedAt",
            unique = false,
            columns = listOf("completedAt"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_sessions_updatedAt",
            unique = false,
            columns = listOf("updatedAt"),
            orders = listOf("ASC")),
            )
        val _infoSessions: TableInfo = TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions)
        val _existingSessions: TableInfo = read(connection, "sessions")
        if (!_infoSessions.equals(_existingSessions)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |sessions(com.example.data.local.entity.SessionEntity).
                  | Expected:
                  |${_infoSessions}
                  | Found:
                  |${_existingSessions}
                  """.trimMargin(),
          )
        }
        val _columnsSessionQuestions: MutableMap<String, TableInfo.Column> = mutableMapOf("sessionId" to TableInfo.Column(
            name = "sessionId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "questionId" to TableInfo.Column(
            name = "questionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = 1,
        ), "questionOrder" to TableInfo.Column(
            name = "questionOrder",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "selectedOptionId" to TableInfo.Column(
            name = "selectedOptionId",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "isSubmitted" to TableInfo.Column(
            name = "isSubmitted",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "isCorrect" to TableInfo.Column(
            name = "isCorrect",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "isMarked" to TableInfo.Column(
            name = "isMarked",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "struckOptionIdsJson" to TableInfo.Column(
            name = "struckOptionIdsJson",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "timeSpentSeconds" to TableInfo.Column(
            name = "timeSpentSeconds",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysSessionQuestions: MutableSet<TableInfo.ForeignKey> = mutableSetOf(TableInfo.ForeignKey(
            referenceTable = "sessions",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("sessionId"),
            referenceColumnNames = listOf("sessionId"),
        ))
        val _indicesSessionQuestions: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_session_questions_sessionId",
            unique = false,
            columns = listOf("sessionId"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_session_questions_questionId",
            unique = false,
            columns = listOf("questionId"),
            orders = listOf("ASC")),
            TableInfo.Index(
            name = "index_session_questions_questionOrder",
            unique = false,
            columns = listOf("questionOrder"),
            orders = listOf("ASC")),
            )
        val _infoSessionQuestions: TableInfo = TableInfo("session_questions", _columnsSessionQuestions, _foreignKeysSessionQuestions, _indicesSessionQuestions)
        val _existingSessionQuestions: TableInfo = read(connection, "session_questions")
        if (!_infoSessionQuestions.equals(_existingSessionQuestions)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |session_questions(com.example.data.local.entity.SessionQuestionEntity).
                  | Expected:
                  |${_infoSessionQuestions}
                  | Found:
                  |${_existingSessionQuestions}
                  """.trimMargin(),
          )
        }
        val _columnsQuestionHighlights: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = 1,
        ), "questionId" to TableInfo.Column(
            name = "questionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "startOffset" to TableInfo.Column(
            name = "startOffset",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "endOffset" to TableInfo.Column(
            name = "endOffset",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "createdAt" to TableInfo.Column(
            name = "createdAt",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "regionId" to TableInfo.Column(
            name = "regionId",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ), "color" to TableInfo.Column(
            name = "color",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = 1,
        ))
        val _foreignKeysQuestionHighlights: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuestionHighlights: MutableSet<TableInfo.Index> = mutableSetOf(TableInfo.Index(
            name = "index_question_highlights_questionId",
            unique = false,
            columns = listOf("questionId"),
            orders = listOf("ASC")),
            )
        val _infoQuestionHighlights: TableInfo = TableInfo("question_highlights", _columnsQuestionHighlights, _foreignKeysQuestionHighlights, _indicesQuestionHighlights)
        val _existingQuestionHighlights: TableInfo = read(connection, "question_highlights")
        if (!_infoQuestionHighlights.equals(_existingQuestionHighlights)) {
          return RoomOpenDelegate.ValidationResult(
              isValid = false,
              expectedFoundMsg = """
                  |question_highlights(com.example.data.local.entity.HighlightEntity).
                  | Expected:
                  |${_infoQuestionHighlights}
                  | Found:
                  |${_existingQuestionHighlights}
                  """.trimMargin(),
          )
        }
        return RoomOpenDelegate.ValidationResult(
            isValid = true,
            expectedFoundMsg = null,
        )
      }
    }
    return _delegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "subjects", "topics", "questions", "options", "question_tags", "question_tag_cross_ref", "user_question_states", "question_attempts", "sessions", "session_questions", "question_highlights")
  }

  public override fun clearAllTables() {
    super.performClear(true, "subjects", "topics", "questions", "options", "question_tags", "question_tag_cross_ref", "user_question_states", "question_attempts", "sessions", "session_questions", "question_highlights")
  }

  public override
      fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(QuestionDao::class, QuestionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserQuestionStateDao::class, UserQuestionStateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SessionDao::class, SessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HighlightDao::class, HighlightDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun questionDao(): QuestionDao = _questionDao.value

  public override fun userQuestionStateDao(): UserQuestionStateDao = _userQuestionStateDao.value

  public override fun sessionDao(): SessionDao = _sessionDao.value

  public override fun highlightDao(): HighlightDao = _highlightDao.value
}
