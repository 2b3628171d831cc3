/*
 * Room database for question states, questions, sessions and highlights, kept as one lazily built
 * process-wide instance. getInstance builds it once under a lock. buildDatabase registers the
 * schema migrations and, outside unit tests, opens the file through SQLCipher with a 32-byte
 * passphrase that is either read from a key file or created there. A database file that exists
 * without a key file stops the build with an exception.
 */
package com.example.data.local

import android.content.Context
import android.util.Log
import com.example.data.local.dao.HighlightDao
import com.example.data.local.dao.QuestionDao
import com.example.data.local.dao.SessionDao
import com.example.data.local.dao.UserQuestionStateDao
import java.io.File
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import androidx.room.RoomDatabase as BaseRoomDatabase
import androidx.room.Room
import unnamed.KeyCodec
import unnamed.KeyProvider

abstract class AppDatabase : BaseRoomDatabase() {
    abstract fun userQuestionStateDao(): UserQuestionStateDao
    abstract fun questionDao(): QuestionDao
    abstract fun sessionDao(): SessionDao
    abstract fun highlightDao(): HighlightDao

    companion object {
        /**
         * Volatile so the unlocked first read sees an instance published by another thread; the
         * second null check inside the lock stops two racing callers from building two databases.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            val applicationContext = context.applicationContext
            val builder = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "med_exam_database.db"
            )
            // Chains versions 1 through 7, and Room applies the steps in order from the stored
            // version; a missing step makes opening fail.
            builder.addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7
            )
            if (isUnitTest()) {
                Log.i("AppDatabase", "Running in unit test environment. Bypassing database encryption.")
            } else {
                val keyProvider = KeyProvider(applicationContext)
                val passphrase: ByteArray
                synchronized(keyProvider) {
                    val keyFile = File(keyProvider.keyDirectory, "app_database.key")
                    // An existing key must decode to exactly 32 bytes, or the build throws.
                    if (keyFile.isFile) {
                        val decodedKey = KeyCodec.decode(keyFile.readBytes())
                        if (decodedKey.size != 32) {
                            throw IllegalArgumentException("APP_DATABASE_KEY_INVALID")
                        }
                        passphrase = decodedKey
                    } else {
                        // With no key file but a database file present, the build throws rather
                        // than creating a new key that could not open the existing file.
                        val legacyDb = applicationContext.getDatabasePath("med_exam_database.db")
                        if (legacyDb.exists()) {
                            throw IllegalStateException("APP_DATABASE_LEGACY_REINSTALL_REQUIRED")
                        }
                        passphrase = keyProvider.createWrappedKey(keyFile)
                    }
                }
                builder.openHelperFactory(SupportOpenHelperFactory(passphrase))
            }
            return builder.build() as AppDatabase
        }

        /**
         * True only when java.runtime.name is set and does not start with Android; a missing
         * property counts as a device, so encryption stays on.
         */
        private fun isUnitTest(): Boolean {
            val runtimeName = System.getProperty("java.runtime.name")
            return runtimeName != null && !runtimeName.startsWith("Android", ignoreCase = true)
        }
    }
}
