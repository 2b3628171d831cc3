package com.example.data.local

import android.content.Context
import com.example.data.local.entity.HighlightEntity
import com.example.data.local.entity.SessionEntity
import com.example.data.local.entity.SessionQuestionEntity
import com.example.data.local.userdata.UserDataDatabase
import com.example.data.local.userdata.UserDataMigrator
import com.example.domain.model.Subject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ServiceLocator

// First run: MedExamApplication seeds the question database from the bundled bank
// (assets qbank/questions.json) and runs the user-data migration; the question repository that
// ServiceLocator builds then lists the bank's questions.
@RunWith(RobolectricTestRunner::class)
class BundledBankTest {
    @Test
    fun firstRunSeedsTheBundledBankAndTheRepositoryListsIt() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = ServiceLocator.instance!!.getAnalyticsTracker()
        var questions = repository.getQuestionsByQbank("usmle_step1")
        val deadline = System.currentTimeMillis() + 20_000
        // The options go in after their questions, so the wait lasts until every question has them.
        while ((questions.size < 4 || questions.any { it.options.isEmpty() }) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            questions = repository.getQuestionsByQbank("usmle_step1")
        }
        assertEquals(listOf("sample-001", "sample-002", "sample-003", "sample-004"), questions.map { it.id }.sorted())
        val heart = questions.single { it.id == "sample-001" }
        assertEquals(Subject.PHYSIOLOGY, heart.subject)
        assertEquals("Cardiovascular", heart.topic)
        assertEquals("A", heart.correctOptionId)
        assertEquals(listOf("Sinoatrial node", "Atrioventricular node", "Bundle of His", "Purkinje fibres"), heart.options.map { it.text })
        assertTrue(heart.explanation.contains("sinoatrial node"))

        val prefs = app.getSharedPreferences("user_data_migration", Context.MODE_PRIVATE)
        val migrated = System.currentTimeMillis() + 10_000
        while (!prefs.getBoolean("legacy_to_scoped_v2_completed", false) && System.currentTimeMillis() < migrated) Thread.sleep(100)
        assertTrue(prefs.getBoolean("legacy_to_scoped_v2_completed", false))
    }

    // A migration run again before its completion flag was stored (as after a failure in a later
    // step) keeps one copy of each legacy highlight.
    @Test
    fun aRepeatedMigrationKeepsOneCopyOfEachHighlight() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val locator = ServiceLocator.instance!!
        val prefs = app.getSharedPreferences("user_data_migration", Context.MODE_PRIVATE)
        // The first run's own seeding and migration end first.
        val migrated = System.currentTimeMillis() + 30_000
        while (!prefs.getBoolean("legacy_to_scoped_v2_completed", false) && System.currentTimeMillis() < migrated) Thread.sleep(100)
        val legacy = locator.getDatabase()
        val userData = locator.crashReporter.value as UserDataDatabase
        // A legacy session of the bundled bank with its first question, highlighted.
        val sessionId = legacy.sessionDao().insertSession(SessionEntity(type = "PRACTICE", qbankId = "usmle_step1", title = "Practice", startedAt = 1_000L, totalQuestions = 1, status = "COMPLETED"))
        legacy.sessionDao().insertSessionQuestions(listOf(SessionQuestionEntity(sessionId, "sample-001", 0)))
        legacy.highlightDao().insertHighlight(HighlightEntity(questionId = "sample-001", startOffset = 0, endOffset = 4, createdAt = 2_000L, regionId = "stem", color = "yellow"))
        repeat(2) {
            prefs.edit().remove("legacy_to_scoped_v2_completed").commit()
            UserDataMigrator.migrateIfNeeded(app, legacy, userData)
        }
        assertEquals(1, userData.highlightDao().observeHighlights("usmle_step1", "sample-001").first().size)
    }
}
