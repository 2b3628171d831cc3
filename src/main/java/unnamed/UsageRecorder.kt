package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import unnamed.ActiveSession
import unnamed.ActiveSession as SessionGranted
import unnamed.BanInfo as SessionRejected
import unnamed.VerificationFailure as RegisterFailure
import unnamed.VerificationResult as RegisterAttempt

/**
 * Keeps one device session per install in private preferences, tied to a single stored user id.
 * Lease time is kept on the elapsed-realtime clock, so wall-clock changes do not stretch it.
 */
internal class UsageRecorder(
    private val context: Context,
) {
    private val prefs = context.getSharedPreferences("app_security_session", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With no subscribers an emitted session id is dropped. With subscribers, up to four wait in
     * the buffer before emit suspends.
     */
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val sessionFlow = events.asSharedFlow()

    private var refreshJob: Job? = null
    private var pendingSession: CompletableDeferred<ActiveSession>? = null

    /**
     * The account's security channel while the app is in the foreground; the activity detaches
     * and releases it when it goes to the background.
     */
    @Volatile
    var channel: RealtimeChannel? = null

    /**
     * The job reading [channel]; cancelled together with it.
     */
    @Volatile
    var subscription: Job? = null

    /**
     * Opens the account's security channel unless one is already being read. A ban or a forced
     * logout, or the replacement of this device's session by another one, hands the stored session
     * id to [sessionFlow] listeners, so access is checked again. A channel that cannot be opened
     * is ignored: the periodic access check still runs.
     */
    fun connect(userId: String) {
        if (subscription?.isActive == true) return
        val sessionId = getSessionId(userId) ?: return
        subscription = scope.launch {
            try {
                val securityChannel = QBankServiceHolder.repository.realtime.channel("user-security:" + userId) {
                    // Broadcast acknowledgement and receiving own messages are both off.
                    broadcast {
                        acknowledgeBroadcasts = false
                        receiveOwnBroadcasts = false
                    }
                    presence {
                        key = ""
                    }
                }
                // Held before subscribing, so the activity can release it while events are read.
                channel = securityChannel
                val securityEvents = securityChannel.broadcastFlow<JsonObject>(SECURITY_EVENT)
                securityChannel.subscribe()
                securityEvents.collect { event ->
                    val type = event["type"]?.jsonPrimitive?.contentOrNull
                    val eventSessionId = event["session_id"]?.jsonPrimitive?.contentOrNull
                    // SESSION_REPLACED counts only when it names another session than this
                    // device's own; bans and forced logouts always count.
                    if (type == "USER_BANNED" || type == "FORCE_LOGOUT" ||
                        (type == "SESSION_REPLACED" && eventSessionId != sessionId)
                    ) {
                        events.emit(sessionId)
                    }
                }
            } catch (error: Throwable) {
                // Failures while opening or reading the channel are ignored.
            }
        }
    }

    // Starts the session refresh job unless one is already running and a session is stored.
    fun scheduleRefresh(userId: String?) {
        // Skipped while an earlier refresh job is still active, so at most one emission job runs
        // at a time.
        if (refreshJob?.isActive == true) return
        val sessionId = getSessionId(userId) ?: return
        refreshJob = scope.launch {
            events.emit(sessionId)
        }
    }

    suspend fun registerDevice(
        userId: String?,
    ): RegisterAttempt {
        return try {
            val response = ServerAccess.post(
                endpoint = "register-device-session",
                body = RegisterDeviceRequestBody(
                    userId = computeDeviceKey(),
                    manufacturer = Build.MANUFACTURER.take(120),
                    model = Build.MODEL.take(120),
                    androidRelease = Build.VERSION.RELEASE.take(60),
                    appVersionName = (
                        try {
                            // A null versionName, or any failure reading package info, is sent as
                            // "unknown".
                            context.packageManager
                                .getPackageInfo(context.packageName, 0)
                                .versionName ?: "unknown"
                        } catch (error: Throwable) { "unknown" }
                    ).take(60),
                ),
            )
            val payload = json.decodeFromString(RegisterDeviceResponseSerializer, response.bodyAsText())
            val sessionId = payload.sessionId
            // A session counts as granted only when ok is true and the id is non-blank. A ban code
            // maps to a rejection, and anything else to a failure carrying the code.
            if (payload.ok && sessionId != null && !sessionId.isBlank()) {
                // Save first: scheduleRefresh reads the session id back from preferences and
                // launches nothing if none is stored.
                saveSession(
                    userId = userId,
                    payload = payload,
                )
                scheduleRefresh(userId)
                SessionGranted(sessionId)
            } else if (payload.code == "USER_BANNED") {
                SessionRejected(
                    payload.serverTimeMs,
                    payload.banUntilMs,
                    payload.banReason ?: "ACCOUNT_SUSPENDED",
                )
            } else {
                RegisterFailure(IllegalStateException(payload.code))
            }
        } catch (error: Throwable) {
            // Network, decoding and hashing errors all become RegisterFailure, so this method does
            // not throw.
            RegisterFailure(error)
        }
    }

    // Drops the stored session unless it belongs to a different user; a null user clears it unconditionally.
    fun clearSession(userId: String?) {
        if (userId != null && prefs.getString(KEY_USER_ID, null) != userId) return
        // Both fields are set to null before the cancels run on the scope, so a later call sees no
        // active job.
        val activeRefresh = refreshJob.also { refreshJob = null }
        val activeGateway = pendingSession.also { pendingSession = null }
        scope.launch {
            activeRefresh?.cancel()
            activeGateway?.cancel()
        }
        // clear() also removes fallback_install_id. If ANDROID_ID is unusable, the next
        // computeDeviceKey call stores a new UUID and yields a different key.
        prefs.edit().clear().apply()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun computeDeviceKey(): String {
        val androidIdRaw = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A null or blank ANDROID_ID, or this specific value, falls back to a random UUID that is
        // generated once and kept in preferences.
        val stableId = if (androidIdRaw.isNullOrBlank() || androidIdRaw == "9774d56d682e549c") {
            prefs.getString("fallback_install_id", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("fallback_install_id", it).apply()
            }
        } else {
            androidIdRaw
        }
        val digest = MessageDigest.getInstance("SHA-256")
        // The key is the SHA-256 of "packageName:stableId" as lowercase hex, always 64 characters.
        val bytes = digest.digest("${context.packageName}:$stableId".toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun updateLease(
        serverTimeMs: Long,
        leaseExpiresAtMs: Long,
        userId: String,
    ) {
        // Ignored unless userId matches the stored user.
        if (prefs.getString(KEY_USER_ID, null) != userId) return
        prefs.edit()
            .putLong(KEY_SERVER_TIME_MS, serverTimeMs)
            .putLong(KEY_VALIDATED_ELAPSED_MS, SystemClock.elapsedRealtime())
            .putLong(
                KEY_LEASE_DURATION_MS,
                (leaseExpiresAtMs - serverTimeMs).takeIf { it > 0L } ?: 0L,
            )
            .apply()
    }

    fun getSessionId(userId: String?): String? {
        // A null userId skips the owner check.
        if (userId != null && prefs.getString(KEY_USER_ID, null) != userId) return null
        return prefs.getString(KEY_SESSION_ID, null).takeUnless { it.isNullOrBlank() }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun saveSession(
        userId: String?,
        payload: RegisterDeviceResponse,
    ) {
        prefs.edit()
            .putString(KEY_USER_ID, userId)
            .putString(KEY_SESSION_ID, payload.sessionId)
            .putString(KEY_DEVICE_KEY, computeDeviceKey())
            .putLong(KEY_SERVER_TIME_MS, payload.serverTimeMs)
            .putLong(KEY_VALIDATED_ELAPSED_MS, SystemClock.elapsedRealtime())
            .putLong(
                KEY_LEASE_DURATION_MS,
                (payload.leaseExpiresAtMs - payload.serverTimeMs).takeIf { it >= 0L } ?: 0L,
            )
            .apply()
    }

    // Lease time left for the stored user, measured on the elapsed-realtime clock since the last validation.
    fun getRemainingLease(userId: String): Long {
        val activeUserId = prefs.getString(KEY_USER_ID, null)
        if (activeUserId != userId) return 0L

        // -1 marks a lease that was never validated.
        val capturedAt = prefs.getLong(KEY_VALIDATED_ELAPSED_MS, -1L)
        val leaseDurationMs = prefs.getLong(KEY_LEASE_DURATION_MS, 0L)
        val nowElapsed = SystemClock.elapsedRealtime()
        // elapsedRealtime restarts at boot, so a capture time later than now is treated as
        // expired.
        if (capturedAt < 0 || nowElapsed < capturedAt) return 0L
        // Example: duration 60000, captured at 5000, now 20000 gives 45000 left. Never negative.
        return (leaseDurationMs - (nowElapsed - capturedAt)).takeIf { it >= 0L } ?: 0L
    }

    private companion object {
        const val SECURITY_EVENT = "security_event"
        const val KEY_USER_ID = "user_id"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_DEVICE_KEY = "device_key"
        const val KEY_SERVER_TIME_MS = "server_time"
        const val KEY_VALIDATED_ELAPSED_MS = "validated_elapsed"
        const val KEY_LEASE_DURATION_MS = "lease_duration"
    }
}
