/*
 * Builds one Room database for user study data and keeps it as a process-wide singleton, encrypted
 * with SQLCipher except in unit tests. getInstance locks on the companion so that threads calling
 * it at the same time share a single build. The passphrase comes from a key file in the key
 * provider's directory. The key is loaded if the file exists, is created only when no database
 * file exists yet, and otherwise the build throws. Both schema migrations are registered on every
 * build.
 */
package com.example.data.local.userdata

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.data.local.userdata.dao.AnswerAttemptDao
import com.example.data.local.userdata.dao.BookmarkDao
import com.example.data.local.userdata.dao.HighlightDaoV2
import com.example.data.local.userdata.dao.NoteDao
import com.example.data.local.userdata.dao.QuestionProgressDao
import com.example.data.local.userdata.dao.SyncCheckpointDao
import com.example.data.local.userdata.dao.TestSessionDaoV2
import java.io.File
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import unnamed.KeyCodec
import unnamed.KeyProvider as SecureKeyStorage

abstract class UserDataDatabase : RoomDatabase() {
    abstract fun questionProgressDao(): QuestionProgressDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun testSessionDao(): TestSessionDaoV2
    abstract fun answerAttemptDao(): AnswerAttemptDao
    abstract fun noteDao(): NoteDao
    abstract fun highlightDao(): HighlightDaoV2
    abstract fun syncCheckpointDao(): SyncCheckpointDao

    companion object {
        private const val DB_NAME = "user_data.db"

        /**
         * Volatile makes the assignment in getInstance visible to other threads' unlocked first
         * read.
         */
        @Volatile
        private var INSTANCE: UserDataDatabase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The column must exist before the UPDATE below can fill it; COALESCE takes
                // completedAt when it is non-null, else startedAt.
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0")
                db.execSQL("UPDATE user_test_sessions SET updatedAt = COALESCE(completedAt, startedAt)")
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN title TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN qbankTitle TEXT")
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN currentQuestionIndex INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN orderedQuestionIdsJson TEXT NOT NULL DEFAULT '[]'")
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN filterMetadata TEXT NOT NULL DEFAULT 'All questions'")
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN randomize INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN timeLimitSeconds INTEGER")
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN deadlineTimestamp INTEGER")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_user_test_sessions_updatedAt ON user_test_sessions(updatedAt)")
            }
        }

        /**
         * deletedAt is nullable with no default, so existing sessions get NULL after this
         * migration.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE user_test_sessions ADD COLUMN deletedAt INTEGER")
            }
        }

        private fun isUnitTest(): Boolean {
            // Returns true only when the property is present and lacks "Android"; if it is
            // missing, null == false is false, so encryption stays on.
            return System.getProperty("java.runtime.name")?.contains("Android", ignoreCase = true) == false
        }

        private fun buildDatabase(context: Context, secureKeyStorage: SecureKeyStorage?): UserDataDatabase {
            val builder = Room.databaseBuilder(
                context,
                UserDataDatabase::class.java,
                DB_NAME
            )

            if (isUnitTest()) {
                Log.i("UserDataDatabase", "Running in unit test environment. Bypassing database encryption.")
            } else {
                val storage = secureKeyStorage ?: SecureKeyStorage(context)
                
                // Locking on the provider instance stops two callers sharing it from both reaching
                // createWrappedKey and writing the key file twice.
                val passphrase = synchronized(storage) {
                    val keyDirectory = storage.keyDirectory
                    val keyFile = File(keyDirectory, "user_data.key")
                    if (keyFile.exists()) {
                        // Load the existing key
                        KeyCodec.decode(keyFile.readBytes())
                    } else {
                        // The check uses storage.context, which can differ from the context passed
                        // to this method.
                        val legacyDbFile = storage.context.getDatabasePath(DB_NAME)
                        // A newly generated key could not decrypt an existing encrypted file, so
                        // the build fails here instead of making a key that cannot open the data.
                        if (legacyDbFile.exists()) {
                            // Key missing but the database exists: a new key could not open it.
                            throw IllegalStateException("USER_DATABASE_KEY_MISSING_REINSTALL_REQUIRED")
                        } else {
                            // No database yet: generate a new key
                            storage.createWrappedKey(keyFile)
                        }
                    }
                }
                
                // Without this factory Room would open the file as plain SQLite.
                val factory = SupportOpenHelperFactory(passphrase)
                builder.openHelperFactory(factory)
            }
            builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            return builder.build()
        }

        fun getInstance(context: Context, secureKeyStorage: SecureKeyStorage? = null): UserDataDatabase {
            // The first read skips the lock once the database exists; the second read inside the
            // lock stops a racing thread from building twice. If buildDatabase throws, INSTANCE
            // stays null and the next call tries again.
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the singleton from holding an Activity;
                // secureKeyStorage only matters on the first successful build and is ignored
                // afterwards.
                INSTANCE ?: buildDatabase(context.applicationContext, secureKeyStorage).also {
                    INSTANCE = it
                }
            }
        }
    }
}
