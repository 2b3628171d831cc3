package com.example

import unnamed.ContextCombiner
import unnamed.FileUtils
import unnamed.JobFactory
import unnamed.ScopeDispatcher
import unnamed.ScopeFactory
import unnamed.ServiceLocator
import unnamed.launchTask
import com.example.data.local.DatabaseInitializer
import com.example.data.local.userdata.UserDataDatabase
import com.example.data.local.userdata.UserDataMigrator
import unnamed.QuestionImportUseCase
import unnamed.QuestionParser

/**
 * Application entry point; creates the shared service locator and process-wide coroutine scope.
 */
class MedExamApplication : android.app.Application() {

    lateinit var appContainer: ServiceLocator

    // Process-scoped lifetime, independent of any Activity.
    val applicationScope =
        ScopeFactory.create(ContextCombiner.combine(JobFactory.supervisorJob(), ScopeDispatcher.INSTANCE))

    override fun onCreate() {
        super.onCreate()
        // The native cipher library is loaded only on an Android runtime; JVM unit tests skip it.
        if (System.getProperty("java.runtime.name")?.startsWith("Android", ignoreCase = true) == true) {
            System.loadLibrary("sqlcipher")
        }

        appContainer = ServiceLocator.getOrCreate(this)

        // Clear the qbank media cache.
        val qbankCacheDir = java.io.File(cacheDir, "qbank-media")
        // Runs on every process start, so qbank media never outlives the process.
        FileUtils.clearDirectory(qbankCacheDir)

        // Initialise the session store eagerly.
        appContainer.getSessionStore()

        applicationScope.launchTask {
            // Reading these properties forces their creation off the main thread.
            appContainer.getSyncManager()
            appContainer.getReminderScheduler()
        }

        // First run: the question database is seeded from the bundled bank, then the user data of
        // the question database is copied into the user-data database.
        applicationScope.launchTask {
            val database = appContainer.getDatabase()
            DatabaseInitializer(this@MedExamApplication, QuestionImportUseCase(), QuestionParser(), database).prepopulateIfEmpty()
            UserDataMigrator.migrateIfNeeded(this@MedExamApplication, database, appContainer.crashReporter.value as UserDataDatabase)
        }
    }
}
