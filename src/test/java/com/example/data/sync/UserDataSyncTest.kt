@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.example.data.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.data.local.userdata.UserDataDatabase
import com.example.data.local.userdata.entity.BookmarkEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.BackendServer
import unnamed.AccessState
import unnamed.LicensedState
import unnamed.RegisterDeviceResponse
import unnamed.ServiceLocator
import unnamed.SupabaseAuthRepository
import unnamed.SyncStatus

// The user-data sync (UserDataSyncManager over SupabaseUserSyncManager: rpc study_android_sync_push
// and study_sync_pull) against the backend stand-in, for a user signed up through the app.
@RunWith(RobolectricTestRunner::class)
class UserDataSyncTest {
    private fun awaitOnMain(what: String, done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    // Built once the stand-in runs, so the app's backend client takes its address.
    private val locator by lazy { ServiceLocator.getOrCreate(RuntimeEnvironment.getApplication()) }
    private val auth by lazy { locator.getPreferences() as SupabaseAuthRepository }

    private fun signUp(backend: BackendServer): String {
        val email = "sync${System.nanoTime()}@gmail.com"
        return runBlocking {
            auth.signUp(email, "secret12", "Sync User").getOrThrow()
            auth.verifySignUpOtp(email, backend.codeFor(email)).getOrThrow().uid
        }
    }

    // The host's default network (Robolectric's ConnectivityManager, as the app's locator reaches it)
    // with or without validated internet, told to the registered network callbacks.
    private fun setOnline(online: Boolean) {
        val manager = locator.context.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    private fun manager(verifyAccess: ((AccessState) -> Unit) -> Unit) = UserDataSyncManager(
        RuntimeEnvironment.getApplication(), auth, locator.getFileStore(),
        locator.sessionTimer.value as NetworkConnectivityObserver, verifyAccess,
    )

    @Test
    fun bookmarksPushedByOneInstallComeBackOnASecondInstall() {
        BackendServer.start(0).use { backend ->
            val userId = signUp(backend)
            setOnline(true)
            // Behind the licence check: the device session and the access state that the refused
            // register-device-session and verify-access would have granted.
            val now = System.currentTimeMillis()
            locator.getContentRepository().saveSession(userId, RegisterDeviceResponse(now, "OK", now + 3_600_000L, "device-session-1", true, 0L, null, 0x1F))
            val manager = manager { granted -> granted(LicensedState("pro", emptySet(), null)) }
            val db = locator.crashReporter.value as UserDataDatabase
            runBlocking(Dispatchers.IO) {
                db.clearAllTables()
                db.bookmarkDao().insertOrUpdate(BookmarkEntity("b1", "qbank-1", "q-7", now, now, "PENDING"))
            }
            // A forced sync (as on the network's return) with access verified pushes the pending
            // bookmark; a resume would wait out the ten minutes since the last sync of this process.
            manager.onNetworkRestored()
            awaitOnMain("the first sync") { manager.lastSyncSummary.value != null }
            assertEquals(1, manager.lastSyncSummary.value!!.bookmarksPushed)
            runBlocking { assertEquals("SYNCED", db.bookmarkDao().getBookmark("qbank-1", "q-7")!!.syncState) }

            // A second install of the same user: empty local tables; "sync now" pulls the bookmark back.
            runBlocking(Dispatchers.IO) { db.clearAllTables() }
            var result: Result<unnamed.SyncSummary>? = null
            manager.syncNow { result = it }
            awaitOnMain("the second sync") { result != null }
            assertEquals(1, result!!.getOrThrow().bookmarksPulled)
            val restored = runBlocking { db.bookmarkDao().getBookmark("qbank-1", "q-7") }
            assertNotNull(restored)
            assertEquals("SYNCED", restored!!.syncState)
        }
    }

    @Test
    fun withoutVerifiedAccessTheSyncIsDeferred() {
        BackendServer.start(0).use { backend ->
            signUp(backend)
            setOnline(true)
            ShadowLog.clear()
            // The app's own manager and access check, which the stand-in's licence server refuses.
            val manager = locator.getSyncManager()
            manager.onAppResume()
            awaitOnMain("the deferral") { ShadowLog.getLogs().any { it.msg == "Delta sync deferred until access is verified." } }
            assertNull(manager.lastSyncSummary.value)
        }
    }

    @Test
    fun theNetworksReturnSyncsWithAccessVerified() {
        BackendServer.start(0).use { backend ->
            val userId = signUp(backend)
            val now = System.currentTimeMillis()
            locator.getContentRepository().saveSession(userId, RegisterDeviceResponse(now, "OK", now + 3_600_000L, "device-session-2", true, 0L, null, 0x1F))
            // A fresh install's user data (no owner of an earlier test's account).
            runBlocking(Dispatchers.IO) { (locator.crashReporter.value as UserDataDatabase).clearAllTables() }
            setOnline(false)
            // A fresh observer as ServiceFactory builds it (Robolectric drops the callbacks that
            // earlier tests' app starts registered).
            val observer = AndroidNetworkConnectivityObserver(locator.context)
            assertEquals(false, observer.isOnline.value)
            val manager = UserDataSyncManager(RuntimeEnvironment.getApplication(), auth, locator.getFileStore(), observer,
                { granted -> granted(LicensedState("pro", emptySet(), null)) })
            // Offline, "sync now" is refused at once.
            var offline: Result<unnamed.SyncSummary>? = null
            manager.syncNow { offline = it }
            assertEquals("Device is offline", offline!!.exceptionOrNull()!!.message)
            // The manager's connectivity collector (on the IO threads) takes the current value first.
            Thread.sleep(1000)
            // The network's return (AndroidNetworkConnectivityObserver's callback) starts a sync.
            setOnline(true)
            assertEquals(true, observer.isOnline.value)
            awaitOnMain("the sync on the network's return") { manager.lastSyncSummary.value != null }
        }
    }

    @Test
    fun pushGoesInChunksOf200AndPullInPagesUpToACheckpoint() {
        BackendServer.start(0).use { backend ->
            val userId = signUp(backend)
            setOnline(true)
            val now = System.currentTimeMillis()
            locator.getContentRepository().saveSession(userId, RegisterDeviceResponse(now, "OK", now + 3_600_000L, "device-session-3", true, 0L, null, 0x1F))
            val manager = manager { granted -> granted(LicensedState("pro", emptySet(), null)) }
            val db = locator.crashReporter.value as UserDataDatabase
            runBlocking(Dispatchers.IO) {
                db.clearAllTables()
                db.bookmarkDao().insertAll((1..201).map { BookmarkEntity("b$it", "qbank-1", "q-$it", now, now, "PENDING") })
            }
            fun sync(): unnamed.SyncSummary {
                var result: Result<unnamed.SyncSummary>? = null
                manager.syncNow { result = it }
                awaitOnMain("a sync") { result != null }
                return result!!.getOrThrow()
            }
            // 201 records go in two pushes (200 and 1); the pull that follows reads them back in
            // three pages of at most 100.
            assertEquals(201, sync().bookmarksPushed)
            assertEquals(2, backend.rpcCalls("study_android_sync_push"))
            assertEquals(3, backend.rpcCalls("study_sync_pull"))
            // The checkpoint is the newest server time seen and the next pull asks from 5 s before
            // it: a bookmark pushed more than 5 s later moves it past the first 201, so the pull
            // after that brings back only the new one, in one page.
            assertNotNull(runBlocking { db.syncCheckpointDao().getLastSyncedAt(userId, "supabase_user_sync_v2") })
            Thread.sleep(5_100)
            runBlocking { db.bookmarkDao().insertOrUpdate(BookmarkEntity("b202", "qbank-1", "q-202", now, now, "PENDING")) }
            assertEquals(1, sync().bookmarksPushed)
            val pulls = backend.rpcCalls("study_sync_pull")
            assertEquals(1, sync().bookmarksPulled)
            assertEquals(pulls + 1, backend.rpcCalls("study_sync_pull"))
        }
    }

    @Test
    fun aStudyChangeIsPushedWhenTheAppGoesToTheBackground() {
        BackendServer.start(0).use { backend ->
            val userId = signUp(backend)
            setOnline(true)
            val now = System.currentTimeMillis()
            locator.getContentRepository().saveSession(userId, RegisterDeviceResponse(now, "OK", now + 3_600_000L, "device-session-4", true, 0L, null, 0x1F))
            // An access check that never answers, so no full sync runs and only the study push can
            // send the bookmark.
            val manager = manager { }
            val db = locator.crashReporter.value as UserDataDatabase
            runBlocking(Dispatchers.IO) {
                db.clearAllTables()
                db.bookmarkDao().insertOrUpdate(BookmarkEntity("b1", "qbank-1", "q-7", now, now, "PENDING"))
            }
            // A study change, then the app going to the background: the change is pushed at once
            // instead of after the batch interval.
            manager.onStudyChanged()
            manager.onAppBackground()
            awaitOnMain("the study push") { runBlocking { db.bookmarkDao().getBookmark("qbank-1", "q-7")!!.syncState } == "SYNCED" }
            assertEquals(1, backend.rpcCalls("study_android_sync_push"))
        }
    }

    @Test
    fun aSuccessfulSyncClearsTheStatusThatAFailedOneLeft() {
        BackendServer.start(0).use { backend ->
            val userId = signUp(backend)
            runBlocking(Dispatchers.IO) { (locator.crashReporter.value as UserDataDatabase).clearAllTables() }
            val sync = locator.getFileStore()
            // A sync asked for an account other than the signed-in one fails and sets a failure status.
            assertTrue(runCatching { runBlocking { sync.syncUserDataNow("another-user") } }.isFailure)
            assertEquals(SyncStatus.AUTH_REQUIRED, sync.syncStatus.value)
            // The signed-in user's next sync succeeds and sets the status back to idle.
            runBlocking { sync.syncUserDataNow(userId) }
            assertEquals(SyncStatus.IDLE, sync.syncStatus.value)
        }
    }
}
