/*
 * Keeps the signed-in user's data synchronized with the sync repository. Three collectors launched
 * at construction react to sign-in and sign-out, to the network coming back, and to the
 * repository's last sync time. Automatic triggers pass through an optional access check and a
 * freshness check before reaching syncNow. syncNow merges concurrent requests into one shared
 * CompletableDeferred guarded by syncRequestLock. Study edits are batched: each edit bumps a
 * revision counter, and a delayed push repeats until it succeeds with no newer edit, while
 * onAppBackground pushes pending edits at once.
 */
package com.example.data.sync

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.AccessState
import unnamed.SupabaseAuthRepository as AuthStateRepository
import unnamed.LibraryMarkSyncWorker
import unnamed.LicensedState
import unnamed.ServiceLocator
import unnamed.SyncStatus
import unnamed.SyncSummary
import unnamed.TrialState
import unnamed.SessionUser as UserSyncRepository

/**
 * verifyAccess receives a callback to call with the current AccessState; when it is null, syncs
 * are not gated. The default scope uses a SupervisorJob, so one failing coroutine does not cancel
 * the observers or the other jobs.
 */
@Suppress("unused")
class UserDataSyncManager(
    private val context: Context,
    private val authRepository: AuthStateRepository,
    private val userSyncRepository: UserSyncRepository,
    private val connectivityObserver: NetworkConnectivityObserver,
    private val verifyAccess: (((AccessState) -> Unit) -> Unit)? = null,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val syncIntervalMs: Long = SYNC_INTERVAL_MS,
    private val clock: () -> Long = { System.currentTimeMillis() },
) {

    private val TAG = "UserDataSyncManager"
    // Guards reads and writes of activeSync.
    private val syncRequestLock = Any()
    // Guards studyChangeJob, so only one batched study push is scheduled at a time.
    private val studyScheduleLock = Any()
    // Mirrors lastSyncTime; 0 means no known sync, which syncIfStale treats as stale.
    private val lastSuccessfulSyncAt = AtomicLong(0L)
    // Incremented on every study edit; a push compares it before and after to detect edits made
    // while it ran.
    private val studyRevision = AtomicLong(0L)
    private val hasPendingStudyChanges = AtomicBoolean(false)
    // Non-null while a syncNow request is running; later callers await this same deferred instead
    // of starting a second sync.
    private var activeSync: CompletableDeferred<Result<SyncSummary>>? = null
    private var periodicSyncJob: Job? = null
    private var studyChangeJob: Job? = null

    val syncStatus: StateFlow<SyncStatus> = userSyncRepository.syncStatus
    val lastSyncTime: StateFlow<Long?> = userSyncRepository.lastSyncTime
    // Set only when syncNow succeeds, so a failed sync leaves the previous summary visible.
    private val _lastSyncSummary = MutableStateFlow<SyncSummary?>(null)
    val lastSyncSummary: StateFlow<SyncSummary?> = _lastSyncSummary

    // The init block sits after every field, so the coroutines it launches never see an
    // uninitialized field.
    init {
        observeLastSuccessfulSync()
        observeAuthState()
        observeConnectivity()
    }

    // A signed-in user starts the periodic loop and a stale-only sync; a null user or blank uid
    // stops the loop.
    private fun observeAuthState() {
        scope.launch {
            authRepository.currentUserFlow.collect { user ->
                if (user != null && user.uid.isNotBlank()) {
                    startPeriodicSync()
                    verifyThenSync(false)
                } else {
                    periodicSyncJob?.cancel()
                    periodicSyncJob = null
                }
            }
        }
    }

    // A reconnection forces a sync through onNetworkRestored.
    private fun observeConnectivity() {
        scope.launch {
            // Only react to changes after the current connectivity state.
            connectivityObserver.isOnline().drop(1).collect { online ->
                if (online) onNetworkRestored()
            }
        }
    }

    // A null time is ignored, so the last known success time is kept.
    private fun observeLastSuccessfulSync() {
        scope.launch {
            lastSyncTime.collectLatest { time ->
                if (time != null) lastSuccessfulSyncAt.set(time)
            }
        }
    }

    // Returns true only when the repository sync succeeded; no user, a blank uid or being offline
    // return false without trying.
    private suspend fun pushPendingStudyChanges(): Boolean {
        val user = authRepository.getCurrentUser() ?: return false
        if (user.uid.isBlank() || !connectivityObserver.isOnline().value) return false

        // Waits for any shared sync already in flight; this push calls the repository directly and
        // does not register itself in activeSync.
        synchronized(syncRequestLock) { activeSync }?.await()

        var result = runCatching { userSyncRepository.syncUserDataNow(user.uid) }
        // Makes at most one retry after 450 ms, and only for errors that shouldRetry classes as
        // transient.
        if (result.isFailure && shouldRetry(result.exceptionOrNull()) && connectivityObserver.isOnline().value) {
            delay(TRANSIENT_RETRY_DELAY_MS)
            // Retry once, only if the same user is still signed in and the device is online.
            if (authRepository.getCurrentUser()?.uid == user.uid && connectivityObserver.isOnline().value) {
                result = runCatching { userSyncRepository.syncUserDataNow(user.uid) }
            }
        }

        result.exceptionOrNull()?.let { error ->
            Log.w(TAG, "Batched study backup remains pending: ${error.message}")
        }
        return result.isSuccess
    }

    // A message containing "timeout" is never retried, even on an IOException. A null error gives
    // empty text and is not an IOException, so it returns false.
    private fun shouldRetry(error: Throwable?): Boolean {
        val text = error?.message ?: ""
        if (text.contains("timeout", ignoreCase = true)) return false
        return error is IOException ||
            text.contains("network", ignoreCase = true) ||
            text.contains("connection", ignoreCase = true) ||
            text.contains("temporarily", ignoreCase = true)
    }

    // Calling this while the loop runs does nothing. Each pass waits first, so the first automatic
    // check comes one interval after sign-in.
    private fun startPeriodicSync() {
        if (periodicSyncJob?.isActive == true) return
        periodicSyncJob = scope.launch {
            while (true) {
                delay(syncIntervalMs)
                if (connectivityObserver.isOnline().value) {
                    syncIfStale()
                }
            }
        }
    }

    // With a 600,000 ms interval and a last success at 1,000,000, clock 1,500,000 gives 500,000 <
    // 600,000, so the sync is skipped. At 1,600,000 the difference is not below the interval, so
    // it syncs.
    private fun syncIfStale() {
        if (!connectivityObserver.isOnline().value) return

        val lastSyncAt = lastSuccessfulSyncAt.get()
        if (lastSyncAt != 0L && clock() - lastSyncAt < syncIntervalMs) {
            Log.d(TAG, "Automatic sync skipped: last successful sync is still fresh.")
            return
        }

        syncNow()
    }

    // forceSync skips the freshness check. When a verifier is set, nothing happens until it calls
    // back, and any state other than licensed or trial only logs.
    private fun verifyThenSync(forceSync: Boolean) {
        val verify = verifyAccess
        if (verify == null) {
            if (forceSync) syncNow() else syncIfStale()
            return
        }
        verify { state ->
            if (state !is LicensedState && state !is TrialState) {
                Log.d(TAG, "Delta sync deferred until access is verified.")
            } else if (forceSync) {
                syncNow()
            } else {
                syncIfStale()
            }
        }
    }

    /**
     * Runs one final synchronization before authentication is cleared.
     * Returns a successful `null` result when the device is offline.
     */
    suspend fun finalSyncBeforeSignOut(): Result<SyncSummary?> {
        if (!connectivityObserver.isOnline().value) return Result.success(null)
        val deferred = CompletableDeferred<Result<SyncSummary>>()
        // syncNow can still fail with an offline error if connectivity drops after the check
        // above.
        syncNow { result -> deferred.complete(result) }
        // Maps Result<SyncSummary> to the nullable Result<SyncSummary?> type.
        return deferred.await().fold(
            onSuccess = { Result.success(it) },
            onFailure = { Result.failure(it) },
        )
    }

    // Replaces the pending batch delay with an immediate push. The flag is cleared only if no edit
    // arrived during the push, and compareAndSet leaves a concurrent set to true intact.
    fun onAppBackground() {
        synchronized(studyScheduleLock) {
            studyChangeJob?.cancel()
            studyChangeJob = null
        }
        if (!hasPendingStudyChanges.get()) return
        val revisionAtStart = studyRevision.get()
        scope.launch {
            val success = pushPendingStudyChanges()
            if (success && studyRevision.get() == revisionAtStart) {
                hasPendingStudyChanges.compareAndSet(true, false)
            }
        }
    }

    // Resume syncs only when the data is stale; onNetworkRestored below forces it.
    fun onAppResume() {
        val user = authRepository.getCurrentUser() ?: return
        if (user.uid.isBlank() || !connectivityObserver.isOnline().value) return
        verifyThenSync(false)
    }

    fun onNetworkRestored() {
        val user = authRepository.getCurrentUser() ?: return
        if (user.uid.isBlank()) return
        verifyThenSync(forceSync = true)
    }

    /**
     * Marks study data as changed and schedules a batched push after [STUDY_BATCH_INTERVAL_MS].
     * Failed pushes keep the changes pending and are retried after the next interval.
     */
    fun onStudyChanged() {
        // The flag is set before the revision bump, so a running push sees a newer revision and
        // keeps the changes pending.
        hasPendingStudyChanges.set(true)
        studyRevision.incrementAndGet()
        synchronized(studyScheduleLock) {
            // An active job already covers this edit, because it reads the revision after its
            // delay.
            if (studyChangeJob?.isActive == true) return
            studyChangeJob = scope.launch {
                try {
                    // For example, a push starts at revision 3 and an edit arrives to make it 4;
                    // the loop waits another 300,000 ms and pushes again.
                    do {
                        delay(STUDY_BATCH_INTERVAL_MS)
                        val revisionAtStart = studyRevision.get()
                        val success = pushPendingStudyChanges()
                        if (success && studyRevision.get() == revisionAtStart) break
                    } while (true)
                    hasPendingStudyChanges.compareAndSet(true, false)
                } finally {
                    synchronized(studyScheduleLock) {
                        // The identity check stops a cancelled job from clearing a newer job
                        // scheduled after it.
                        if (studyChangeJob === coroutineContext[Job]) studyChangeJob = null
                    }
                }
            }
        }
    }

    fun syncNow(onComplete: ((Result<SyncSummary>) -> Unit)? = null) {
        val user = authRepository.getCurrentUser()
        if (user == null || user.uid.isBlank()) {
            Log.d(TAG, "Sync skipped: No authenticated user present.")
            onComplete?.invoke(Result.failure(IllegalStateException("User is not authenticated")))
            return
        }

        if (!connectivityObserver.isOnline().value) {
            Log.d(TAG, "Sync paused: no validated internet connection.")
            onComplete?.invoke(Result.failure(IOException("Device is offline")))
            return
        }

        // Decides under the lock whether to join the running sync or to create and own a new one.
        val (deferred, shouldRun) = synchronized(syncRequestLock) {
            val current = activeSync
            if (current != null) {
                current to false
            } else {
                CompletableDeferred<Result<SyncSummary>>().also { activeSync = it } to true
            }
        }
        // Each caller's callback gets the shared result, whether it started the sync or joined it.
        onComplete?.let { callback ->
            scope.launch { callback(deferred.await()) }
        }
        if (!shouldRun) {
            Log.d(TAG, "Sync already in progress. Joining the active request.")
            return
        }

        scope.launch {
            val result = runCatching {
                userSyncRepository.syncUserDataNow(user.uid)
            }
            // The settings and the library marks follow a successful study sync; a failure there
            // leaves them for the next study sync.
            if (result.isSuccess) {
                // Library marks sync only after a successful study sync; their failure is logged
                // and does not change the result.
                runCatching { ServiceLocator.instance?.getSessionStore()?.let { LibraryMarkSyncWorker(it).sync() } }
                    .onFailure { Log.w(TAG, "Library marks sync failed: ${it.message}") }
            }
            result.onSuccess { summary -> _lastSyncSummary.value = summary }
            // activeSync is cleared before completing the deferred, so a caller reacting to the
            // result starts a fresh sync instead of joining the finished one.
            synchronized(syncRequestLock) { activeSync = null }
            deferred.complete(result)
        }
    }

    private companion object {
        /**
         * 600,000 ms, which is 10 minutes.
         */
        const val SYNC_INTERVAL_MS = 10L * 60L * 1_000L
        /**
         * 300,000 ms, which is 5 minutes.
         */
        const val STUDY_BATCH_INTERVAL_MS = 5L * 60L * 1_000L
        const val TRANSIENT_RETRY_DELAY_MS = 450L
    }
}
