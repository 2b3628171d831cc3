/*
 * Checks a bookmark's insert, reads and soft delete on an in-memory Room database, built before
 * each test and closed after it, so no rows carry over between tests.
 */
package com.example.data.local.userdata

import android.app.Application
import androidx.room.Room
import com.example.data.local.userdata.entity.BookmarkEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// MedExamApplication is not in the build yet, so the test runs under a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDataDatabaseTest {
    private lateinit var database: UserDataDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets DAO calls made from the test thread pass Room's main-thread
        // check.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDataDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    @Test
    fun bookmarkIsWrittenReadAndSoftDeletedThroughItsDao() = runBlocking {
        val dao = database.bookmarkDao()
        dao.insertOrUpdate(BookmarkEntity("b1", "qb", "q1", 1L, 1L, "PENDING"))

        assertEquals(listOf("q1"), dao.getBookmarkedQuestionIds("qb"))
        assertEquals(1, dao.countBookmarks("qb"))

        // After markDeleted the row drops out of the bookmarked ids, but getPendingSyncBookmarks
        // still returns it, with the state PENDING_DELETE.
        dao.markDeleted("qb", "q1")
        assertTrue(dao.getBookmarkedQuestionIds("qb").isEmpty())
        assertEquals("PENDING_DELETE", dao.getPendingSyncBookmarks().single().syncState)
    }
}
