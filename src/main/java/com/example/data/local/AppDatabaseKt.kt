/*
 * Room schema migrations for the AppDatabase file, one SchemaMigration object per version step
 * from 1 to 7, each running raw SQL on the open database. Step 2 adds user state, attempts,
 * sessions and session questions, and step 3 rebuilds questions. Step 4 adds highlights and step 5
 * adds highlight region and colour. Step 6 adds qbankId and drops the question foreign key from
 * session questions, and step 7 adds more session columns. Table rebuilds follow a create, copy,
 * drop and rename order, and the indexes of a rebuilt table are created again afterwards.
 */
package com.example.data.local

import androidx.room.migration.Migration as SchemaMigration
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

/**
 * Every table is created with IF NOT EXISTS, so a table already present is left unchanged.
 */
val MIGRATION_1_2 = object : SchemaMigration(1, 2) {
    override fun migrate(db: SqlDatabase) {
        db.execSql("""
      CREATE TABLE IF NOT EXISTS `user_question_states` (
        `questionId` TEXT NOT NULL,
        `answered` INTEGER NOT NULL,
        `lastAnswer` TEXT,
        `lastCorrect` INTEGER,
        `attemptCount` INTEGER NOT NULL,
        `correctCount` INTEGER NOT NULL,
        `incorrectCount` INTEGER NOT NULL,
        `marked` INTEGER NOT NULL,
        `lastAttemptedAt` INTEGER,
        PRIMARY KEY(`questionId`)
      )
    """)
        // Each column gets its own single-column index; none of them is unique.
        db.execSql("CREATE INDEX IF NOT EXISTS `index_user_question_states_marked` ON `user_question_states` (`marked`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_user_question_states_answered` ON `user_question_states` (`answered`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_user_question_states_lastCorrect` ON `user_question_states` (`lastCorrect`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_user_question_states_lastAttemptedAt` ON `user_question_states` (`lastAttemptedAt`)")
        
        // Attempts carry questionId and sessionId without foreign keys, so deleting a session or
        // question leaves its attempts in place.
        db.execSql("""
      CREATE TABLE IF NOT EXISTS `question_attempts` (
        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
        `questionId` TEXT NOT NULL,
        `sessionId` INTEGER NOT NULL,
        `selectedAnswer` TEXT,
        `correct` INTEGER NOT NULL,
        `timestamp` INTEGER NOT NULL,
        `timeSpentSeconds` INTEGER NOT NULL
      )
    """)
        db.execSql("CREATE INDEX IF NOT EXISTS `index_question_attempts_questionId` ON `question_attempts` (`questionId`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_question_attempts_sessionId` ON `question_attempts` (`sessionId`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_question_attempts_timestamp` ON `question_attempts` (`timestamp`)")
        
        db.execSql("""
      CREATE TABLE IF NOT EXISTS `sessions` (
        `sessionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
        `type` TEXT NOT NULL,
        `title` TEXT NOT NULL,
        `startedAt` INTEGER NOT NULL,
        `completedAt` INTEGER,
        `totalQuestions` INTEGER NOT NULL,
        `answeredQuestions` INTEGER NOT NULL,
        `correctAnswers` INTEGER NOT NULL,
        `incorrectAnswers` INTEGER NOT NULL,
        `unansweredQuestions` INTEGER NOT NULL,
        `accuracy` INTEGER NOT NULL,
        `timeUsedSeconds` INTEGER NOT NULL,
        `timeLimitSeconds` INTEGER,
        `deadlineTimestamp` INTEGER,
        `currentIndex` INTEGER NOT NULL,
        `status` TEXT NOT NULL
      )
    """)
        db.execSql("CREATE INDEX IF NOT EXISTS `index_sessions_status` ON `sessions` (`status`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_sessions_type` ON `sessions` (`type`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_sessions_startedAt` ON `sessions` (`startedAt`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_sessions_completedAt` ON `sessions` (`completedAt`)")
        
        // The composite key allows one row per question per session, and both foreign keys
        // cascade, so deleting a session or a question removes its rows here.
        db.execSql("""
      CREATE TABLE IF NOT EXISTS `session_questions` (
        `sessionId` INTEGER NOT NULL,
        `questionId` TEXT NOT NULL,
        `questionOrder` INTEGER NOT NULL,
        `selectedOptionId` TEXT,
        `isSubmitted` INTEGER NOT NULL,
        `isCorrect` INTEGER,
        `isMarked` INTEGER NOT NULL,
        `struckOptionIdsJson` TEXT NOT NULL,
        `timeSpentSeconds` INTEGER NOT NULL,
        PRIMARY KEY(`sessionId`, `questionId`),
        FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE,
        FOREIGN KEY(`questionId`) REFERENCES `questions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
      )
    """)
        db.execSql("CREATE INDEX IF NOT EXISTS `index_session_questions_sessionId` ON `session_questions` (`sessionId`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_session_questions_questionId` ON `session_questions` (`questionId`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_session_questions_questionOrder` ON `session_questions` (`questionOrder`)")
    }
}

/**
 * Rebuilds questions with exactly ten columns; any other column of the old table is not copied,
 * and its data is lost.
 */
val MIGRATION_2_3 = object : SchemaMigration(2, 3) {
    override fun migrate(db: SqlDatabase) {
        db.execSql("""
      CREATE TABLE IF NOT EXISTS `questions_new` (
        `id` TEXT NOT NULL,
        `stem` TEXT NOT NULL,
        `subjectId` TEXT NOT NULL,
        `topicId` TEXT NOT NULL,
        `subtopicId` TEXT,
        `correctOptionId` TEXT NOT NULL,
        `explanation` TEXT NOT NULL,
        `keyLearningPoint` TEXT NOT NULL,
        `referencesJson` TEXT NOT NULL,
        `imageReference` TEXT,
        PRIMARY KEY(`id`)
      )
    """)
        db.execSql("""
      INSERT INTO `questions_new` (`id`, `stem`, `subjectId`, `topicId`, `subtopicId`, `correctOptionId`, `explanation`, `keyLearningPoint`, `referencesJson`, `imageReference`)
      SELECT `id`, `stem`, `subjectId`, `topicId`, `subtopicId`, `correctOptionId`, `explanation`, `keyLearningPoint`, `referencesJson`, `imageReference`
      FROM `questions`
    """)
        // Dropping the old table also drops its indexes, which is why the two indexes are created
        // after the rename.
        db.execSql("DROP TABLE `questions`")
        db.execSql("ALTER TABLE `questions_new` RENAME TO `questions`")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_questions_subjectId` ON `questions` (`subjectId`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_questions_topicId` ON `questions` (`topicId`)")
    }
}

val MIGRATION_3_4 = object : SchemaMigration(3, 4) {
    override fun migrate(db: SqlDatabase) {
        db.execSql("""
      CREATE TABLE IF NOT EXISTS `question_highlights` (
        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
        `questionId` TEXT NOT NULL,
        `startOffset` INTEGER NOT NULL,
        `endOffset` INTEGER NOT NULL,
        `createdAt` INTEGER NOT NULL
      )
    """)
        db.execSql("CREATE INDEX IF NOT EXISTS `index_question_highlights_questionId` ON `question_highlights` (`questionId`)")
    }
}

val MIGRATION_4_5 = object : SchemaMigration(4, 5) {
    override fun migrate(db: SqlDatabase) {
        // Existing highlights get regionId 'stem' and color 'yellow'; SQLite needs a non-null
        // default to add a NOT NULL column.
        db.execSql("ALTER TABLE `question_highlights` ADD COLUMN `regionId` TEXT NOT NULL DEFAULT 'stem'")
        db.execSql("ALTER TABLE `question_highlights` ADD COLUMN `color` TEXT NOT NULL DEFAULT 'yellow'")
    }
}

val MIGRATION_5_6 = object : SchemaMigration(5, 6) {
    override fun migrate(db: SqlDatabase) {
        // The column is nullable, so existing sessions get NULL for qbankId.
        db.execSql("ALTER TABLE `sessions` ADD COLUMN `qbankId` TEXT")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_sessions_qbankId` ON `sessions` (`qbankId`)")

        // Same columns and primary key as before but without the foreign key to questions, so
        // session rows no longer depend on rows in questions.
        db.execSql("""
      CREATE TABLE IF NOT EXISTS `session_questions_new` (
        `sessionId` INTEGER NOT NULL,
        `questionId` TEXT NOT NULL,
        `questionOrder` INTEGER NOT NULL,
        `selectedOptionId` TEXT,
        `isSubmitted` INTEGER NOT NULL,
        `isCorrect` INTEGER,
        `isMarked` INTEGER NOT NULL,
        `struckOptionIdsJson` TEXT NOT NULL,
        `timeSpentSeconds` INTEGER NOT NULL,
        PRIMARY KEY(`sessionId`, `questionId`),
        FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE
      )
    """)
        db.execSql("""
      INSERT INTO `session_questions_new` (
        `sessionId`, `questionId`, `questionOrder`, `selectedOptionId`, `isSubmitted`,
        `isCorrect`, `isMarked`, `struckOptionIdsJson`, `timeSpentSeconds`
      )
      SELECT
        `sessionId`, `questionId`, `questionOrder`, `selectedOptionId`, `isSubmitted`,
        `isCorrect`, `isMarked`, `struckOptionIdsJson`, `timeSpentSeconds`
      FROM `session_questions`
    """)
        // The drop and rename happen only after the copy, so the rows survive in the new table;
        // the three indexes are then created again.
        db.execSql("DROP TABLE `session_questions`")
        db.execSql("ALTER TABLE `session_questions_new` RENAME TO `session_questions`")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_session_questions_sessionId` ON `session_questions` (`sessionId`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_session_questions_questionId` ON `session_questions` (`questionId`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_session_questions_questionOrder` ON `session_questions` (`questionOrder`)")
    }
}

val MIGRATION_6_7 = object : SchemaMigration(6, 7) {
    override fun migrate(db: SqlDatabase) {
        db.execSql("ALTER TABLE `sessions` ADD COLUMN `qbankTitle` TEXT")
        // updatedAt starts at 0 for every existing row and is filled in two lines below.
        db.execSql("ALTER TABLE `sessions` ADD COLUMN `updatedAt` INTEGER NOT NULL DEFAULT 0")
        // Existing sessions read as 'All questions' and as not randomized.
        db.execSql("ALTER TABLE `sessions` ADD COLUMN `filterSummary` TEXT NOT NULL DEFAULT 'All questions'")
        db.execSql("ALTER TABLE `sessions` ADD COLUMN `isRandomized` INTEGER NOT NULL DEFAULT 0")
        // Backfill example: completedAt 900 with startedAt 500 gives updatedAt 900, while
        // completedAt NULL with startedAt 500 gives 500. The WHERE clause touches only rows still
        // at the default 0.
        db.execSql("UPDATE `sessions` SET `updatedAt` = COALESCE(`completedAt`, `startedAt`) WHERE `updatedAt` = 0")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_sessions_updatedAt` ON `sessions` (`updatedAt`)")
    }
}
