package unnamed

import android.content.Context
import android.os.SystemClock
import com.example.data.sync.NetworkConnectivityObserver
import com.example.domain.model.auth.AuthUser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Decides what the signed-in account may open on this device. A check registers or reuses the
 * device session, asks the backend for the account's access and publishes the result in
 * [accessState]. A granted result is cached for the time the server allows, measured on the
 * elapsed-realtime clock, so a short offline spell keeps access but a changed wall clock does
 * not stretch it. The verification itself runs in [AccessVerificationCoroutine].
 *
 * While someone is signed in it also follows sign-in changes and keeps the account's data synced
 * (the jobs of [AuthSessionWorker]). A sync runs only while access is granted, or offline while a
 * granted access is still cached for the account.
 */
internal class AccessManager(
    context: Context,
    authStore: AccessStore,
    private val accessRepository: AccessRepository,
    val connectivity: NetworkConnectivityObserver,
    val connection: UsageRecorder,
) {
    /**
     * The sign-in store; the locator's preferences are always the Supabase repository.
     */
    val authRepository: SupabaseAuthRepository = authStore as SupabaseAuthRepository

    val preferences = context.getSharedPreferences("access_manager", Context.MODE_PRIVATE)

    val accessState = MutableStateFlow<AccessState>(AccessState.IdleState)

    /**
     * Set while the app is in the foreground; periodic checks run only then.
     */
    val isForeground = AtomicBoolean(false)

    /**
     * Set while a verification runs, so a second request waits for its result instead of
     * starting another.
     */
    val verificationInProgress = AtomicBoolean(false)

    /**
     * The periodic check started by [scheduleRefresh]; the activity cancels it when it goes to
     * the background.
     */
    @Volatile
    var refreshJob: Job? = null

    val refreshIntervalMs: Long = REFRESH_INTERVAL_MS

    /**
     * The stored sign-in of the login form (email and password, see [BackupStore]); a wiped
     * session drops it with save(null).
     */
    val tokenStore: BackupStore = BackupStore.get(context)

    /**
     * Set once the session on this device was wiped after the account stayed signed out; a new
     * sign-in clears it.
     */
    val sessionCleared = AtomicBoolean(false)

    /**
     * Whether the periodic sync syncs; the loop itself keeps running while this is unset.
     */
    val autoSyncEnabled = AtomicBoolean(true)

    /**
     * The periodic sync (AuthSessionWorker mode 3), started by the first signed-in user and
     * cancelled when the session is wiped.
     */
    @Volatile
    var syncJob: Job? = null

    private val _banner = MutableStateFlow<String?>(null)

    /**
     * The message that goes with the last state set by [moveTo], or null.
     */
    val banner: StateFlow<String?> = _banner.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pendingCallbacks = CopyOnWriteArrayList<(AccessState) -> Unit>()
    private var userObserverJob: Job? = null
    private var signOutCheckJob: Job? = null
    private val userSyncs = ConcurrentHashMap<String, Job>()

    @Volatile
    private var lastConfirmedElapsedMs: Long = -1L

    /**
     * Checks the signed-in account's access and publishes the result; [onResult] gets the same
     * state. With [force] unset a cached grant that is still valid is used without asking the
     * server. With nobody signed in the state becomes signed out and no server call is made.
     */
    fun refresh(onResult: ((AccessState) -> Unit)?, force: Boolean) {
        val user = authRepository.getCurrentUser()
        if (user == null || user.uid.isBlank()) {
            publishState(AccessState.SignedOutState, onResult)
            return
        }
        // A check already running answers this request too.
        if (!verificationInProgress.compareAndSet(false, true)) {
            if (onResult != null) pendingCallbacks.add(onResult)
            return
        }
        scope.launch {
            AccessVerificationCoroutine(this@AccessManager, user, force) { state ->
                onResult?.invoke(state)
            }.invoke()
        }
    }

    /**
     * [refresh] under the name BackgroundTask's case 6 calls.
     */
    fun e(onResult: ((AccessState) -> Unit)?, force: Boolean) = refresh(onResult, force)

    /**
     * Starts the periodic check unless it already runs. Each round waits one interval and then
     * checks again while the app is in the foreground, using the cache when it is still valid.
     */
    fun scheduleRefresh() {
        if (refreshJob?.isActive == true) return
        refreshJob = scope.launch {
            while (isActive) {
                delay(refreshIntervalMs)
                if (isForeground.get()) refresh(null, false)
            }
        }
    }

    /**
     * Remembers the signed-in user and starts following sign-in changes (AuthSessionWorker mode
     * 2, see [onUserSignedIn] and [onUserSignedOut]).
     */
    fun observeUser(user: AuthUser) {
        rememberUser(user)
        if (userObserverJob?.isActive == true) return
        userObserverJob = launchWorker(MODE_COLLECT_USER)
    }

    /**
     * A signed-in user arrived. A pending sign-out check is dropped. When the account differs
     * from the remembered one, the earlier account's cached grant is dropped and access is
     * checked again. The periodic sync starts unless it runs.
     */
    fun onUserSignedIn(user: AuthUser) {
        sessionCleared.set(false)
        signOutCheckJob?.cancel(null)
        signOutCheckJob = null
        val previous = preferences.getString(KEY_USER_ID, null)
        if (user.uid != previous) {
            if (previous != null) clearAccessCache(previous)
            rememberUser(user)
            refresh(null, true)
        }
        if (syncJob?.isActive != true) {
            syncJob = launchWorker(MODE_PERIODIC_SYNC)
        }
    }

    /**
     * No user is signed in any more. The session is wiped only if that is still so after a short
     * wait (AuthSessionWorker mode 1).
     */
    fun onUserSignedOut() {
        if (signOutCheckJob?.isActive == true) return
        signOutCheckJob = launchWorker(MODE_SIGN_OUT_CHECK)
    }

    private fun launchWorker(mode: Int): Job =
        ContextRunner.launch(scope, null, AuthSessionWorker(this, null, mode), 3)

    /**
     * Sets the state and the message shown with it; a request waiting for a check gets the state
     * too.
     */
    fun moveTo(state: AccessState, banner: String?) {
        _banner.value = banner
        publishState(state, null)
    }

    /**
     * Syncs the signed-in account's data through the sync manager, which joins a sync that already
     * runs. Only a granted access (trial or licence) syncs; in any other state [onComplete] gets a
     * failure and nothing is sent, as the sync manager defers its own syncs until access is
     * verified. Whether a sync is due is the sync manager's own check (its timer, resume and the
     * network's return); this one always hands on, as its only caller (AuthSessionWorker's periodic
     * sync) forces it.
     */
    fun syncNow(onComplete: ((Result<SyncSummary>) -> Unit)?, force: Boolean) {
        val state = accessState.value
        if (state !is TrialState && state !is LicensedState) {
            onComplete?.invoke(Result.failure(IllegalStateException("Sync deferred until access is verified")))
            return
        }
        val syncManager = ServiceLocator.instance?.getSyncManager()
        if (syncManager == null) {
            onComplete?.invoke(Result.failure(IllegalStateException("Sync is not available")))
            return
        }
        syncManager.syncNow(onComplete)
    }

    /**
     * The sync of [user]'s data that [syncUser] started and that still runs, or null.
     */
    fun activeSessionFor(user: AuthUser): Job? = userSyncs[user.uid]?.takeIf { it.isActive }

    /**
     * Whether [uid]'s data may be synced while offline: only while a granted access of that
     * account is cached and still valid.
     */
    fun shouldSyncOffline(uid: String): Boolean {
        val raw = preferences.getString(KEY_GRANT, null) ?: return false
        return try {
            val record = JSONObject(raw)
            if (record.getString("uid") != uid) return false
            val captured = record.getLong("captured_elapsed_ms")
            val now = SystemClock.elapsedRealtime()
            now >= captured && now - captured < record.getLong("grant_ms")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Syncs [user]'s data straight through the sync repository; [onComplete] gets the result. A
     * sync of the same user that still runs is not started twice. Without a granted access, live
     * or cached for this account, nothing is synced and [onComplete] gets a failure.
     */
    fun syncUser(user: AuthUser, onComplete: ((Result<SyncSummary>) -> Unit)?) {
        val state = accessState.value
        val granted = state is TrialState || state is LicensedState || shouldSyncOffline(user.uid)
        if (!granted) {
            onComplete?.invoke(Result.failure(IllegalStateException("Sync deferred until access is verified")))
            return
        }
        val repository = ServiceLocator.instance?.getFileStore()
        if (repository == null) {
            onComplete?.invoke(Result.failure(IllegalStateException("Sync is not available")))
            return
        }
        synchronized(userSyncs) {
        if (activeSessionFor(user) != null) {
            onComplete?.invoke(Result.failure(IllegalStateException("A sync of this account is already running")))
            return
        }
        val job = scope.launch {
            val result = try {
                Result.success(repository.syncUserDataNow(user.uid))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            onComplete?.invoke(result)
        }
        userSyncs[user.uid] = job
        job.invokeOnCompletion { userSyncs.remove(user.uid, job) }
        }
    }

    fun rememberUser(user: AuthUser) {
        preferences.edit().putString(KEY_USER_ID, user.uid).apply()
    }

    fun onAccessConfirmed() {
        lastConfirmedElapsedMs = SystemClock.elapsedRealtime()
    }

    /**
     * Publishes the state, then hands it to [callback] and to every request that waited for this
     * check.
     */
    fun publishState(state: AccessState, callback: ((AccessState) -> Unit)?) {
        accessState.value = state
        callback?.invoke(state)
        while (pendingCallbacks.isNotEmpty()) {
            for (next in pendingCallbacks) if (pendingCallbacks.remove(next)) next.invoke(state)
        }
    }

    /**
     * Uses the stored device session while its lease lasts; otherwise registers the device again.
     */
    suspend fun runDeviceCheck(user: AuthUser): VerificationResult {
        val sessionId = connection.getSessionId(user.uid)
        if (sessionId != null && connection.getRemainingLease(user.uid) > 0L) {
            return ActiveSession(sessionId)
        }
        return connection.registerDevice(user.uid)
    }

    /**
     * Asks verify-access for the device session through the CoroutineTask (case 3,
     * runVerifyAccess, which decodes the answer with the repository's json): a refused call is a
     * failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runAccessCheck(sessionId: String): Result<ServerAccess> =
        CoroutineTask(sessionId, accessRepository, 3).invoke(null) as Result<ServerAccess>

    /**
     * A ban, an ended session or a revoked licence: the account's cached grant and device session
     * are dropped before the state is published.
     */
    fun applyRestrictedState(user: AuthUser, state: AccessState, callback: ((AccessState) -> Unit)?) {
        clearAccessCache(user.uid)
        connection.clearSession(user.uid)
        publishState(state, callback)
    }

    /**
     * Stores a granted access for [grantMs] from now on the elapsed-realtime clock.
     */
    fun cacheGrantedAccess(
        user: AuthUser,
        plan: String,
        features: Set<String>,
        serverTimeMs: Long,
        grantMs: Long,
        trialEndsAtMs: Long?,
        extras: LicenseExtras?,
    ) {
        val record = JSONObject()
            .put("uid", user.uid)
            .put("plan", plan)
            .put("features", JSONArray(features))
            .put("server_time_ms", serverTimeMs)
            .put("grant_ms", grantMs)
            .put("captured_elapsed_ms", SystemClock.elapsedRealtime())
            .put("trial_ends_at_ms", trialEndsAtMs ?: JSONObject.NULL)
        if (extras != null) {
            record.put("allowed_ids", extras.allowedIds?.let { JSONArray(it) } ?: JSONObject.NULL)
            record.put("blocked_ids", JSONArray(extras.blockedIds))
        }
        preferences.edit().putString(KEY_GRANT, record.toString()).apply()
    }

    /**
     * The cached grant for this user while it is still valid, or null. A grant of another user,
     * an expired one, or one captured before a reboot (elapsed time went backwards) does not
     * count.
     */
    fun cachedAccessState(user: AuthUser): AccessState? {
        val raw = preferences.getString(KEY_GRANT, null) ?: return null
        return try {
            val record = JSONObject(raw)
            if (record.getString("uid") != user.uid) return null
            val captured = record.getLong("captured_elapsed_ms")
            val grantMs = record.getLong("grant_ms")
            val now = SystemClock.elapsedRealtime()
            if (now < captured || now - captured >= grantMs) return null
            val plan = record.getString("plan")
            val features = stringSet(record.getJSONArray("features"))
            if (plan.equals("trial", ignoreCase = true)) {
                val trialEndsAt = if (record.isNull("trial_ends_at_ms")) null else record.getLong("trial_ends_at_ms")
                TrialState(trialEndsAt, features)
            } else {
                val extras = if (record.has("blocked_ids")) {
                    LicenseExtras(
                        if (record.isNull("allowed_ids")) null else stringSet(record.getJSONArray("allowed_ids")),
                        stringSet(record.getJSONArray("blocked_ids")),
                    )
                } else {
                    null
                }
                LicensedState(plan, features, extras)
            }
        } catch (e: Exception) {
            // An unreadable record grants nothing.
            null
        }
    }

    /**
     * Drops the cached grant if it belongs to [uid].
     */
    fun clearAccessCache(uid: String) {
        val raw = preferences.getString(KEY_GRANT, null) ?: return
        val owner = try {
            JSONObject(raw).optString("uid")
        } catch (e: Exception) {
            null
        }
        if (owner == null || owner == uid) {
            preferences.edit().remove(KEY_GRANT).apply()
        }
    }

    private fun stringSet(array: JSONArray): Set<String> =
        buildSet {
            for (i in 0 until array.length()) {
                if (!array.isNull(i)) add(array.getString(i))
            }
        }

    companion object {
        /**
         * Server codes that end the account's access on this device and sign it out.
         */
        @JvmField
        val REVOKED_CODES: Set<String> = setOf(
            "ACCESS_REVOKED",
            "ACCESS_EXPIRED",
            "SUBSCRIPTION_EXPIRED",
            "TRIAL_EXPIRED",
            "NO_ENTITLEMENT",
        )

        /**
         * [REVOKED_CODES] under the name BackgroundTask's case 6 reads.
         */
        @JvmField
        val p: Set<String> = REVOKED_CODES

        const val REFRESH_INTERVAL_MS = 15L * 60L * 1000L

        // The jobs of AuthSessionWorker.
        private const val MODE_SIGN_OUT_CHECK = 1
        private const val MODE_COLLECT_USER = 2
        private const val MODE_PERIODIC_SYNC = 3
        private const val KEY_USER_ID = "user_id"
        private const val KEY_GRANT = "granted_access"
    }
}
