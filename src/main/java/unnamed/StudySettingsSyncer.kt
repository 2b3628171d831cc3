/*
 * Serves study settings from an in-memory state flow or from DataStore preferences, depending on
 * the constructor used. For the DataStore form it syncs them through a Supabase RPC. syncSettings
 * reads the local timestamp and dirty flag, and skips when nothing is pending and the last push is
 * recent. It sends the settings only when they are dirty, then hands the server reply to
 * SettingsSnapshotWriter to store.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import io.github.jan.supabase.postgrest.postgrest
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.example.domain.model.AppSettings
import java.util.Locale

class StudySettingsSyncer {
    /**
     * Holds a MutableStateFlow of AppSettings for kind 1 and an Android Context for kind 0; the
     * casts below rely on that pairing.
     */
    val context: Any
    val source: Flow<Any?>
    val kind: Int

    /** kind under the name the settings write jobs use (0: DataStore-backed, else in memory). */
    val variant: Int get() = kind

    /** context under the name the settings toggle job uses. */
    val target: Any get() = context

    // Default (no-arg) constructor
    constructor() {
        this.context = MutableStateFlow(AppSettings())
        this.source = (this.context as MutableStateFlow<AppSettings>).asStateFlow()
        this.kind = 1
    }

    // Context constructor
    constructor(context: Context) {
        this.context = context
        val prefsFlow = context.dataStore.data
        // Read failures of type IOException become empty preferences so the flow keeps emitting;
        // other errors still propagate.
        this.source = MappedStream(prefsFlow.catch { if (it is IOException) emit(emptyPreferences()) else throw it }, 1)
        this.kind = 0
    }

    fun settingsFlow(): Flow<Any?> = when (kind) {
        0 -> source as MappedStream
        else -> source as StateFlow<*>
    }

    suspend fun syncSettings() {
        // The in-memory form has nothing to sync.
        if (kind != 0) return
        val ctx = context as Context
        val prefs = ctx.dataStore.data.first()

        val name = (prefs[ThemeKeys.settingsUpdatedAt] as Long?) ?: 0L
        val deleted = (prefs[ThemeKeys.settingsDirty] as Boolean?) ?: false
        val nowMs = System.currentTimeMillis()
        val lastPushedAt = (prefs[ThemeKeys.lastSyncedAt] as Long?) ?: 0L
        // Nothing pending and pushed less than ten minutes ago
        val skip = !deleted && lastPushedAt > 0L && (nowMs - lastPushedAt in 0L until 600_000L)
        if (skip) return

        val settings = (source as MappedStream).first() as AppSettings
        val repository = QBankServiceHolder.getRepository()

        val postgrest = repository.postgrest
        val rpcParams = LinkedHashMap<String, JsonElement>()
        // The stored timestamp is sent only when the settings are dirty; otherwise 0 is sent.
        rpcParams["p_updated_at_ms"] = JsonElements.number(if (deleted) name else 0L)

        // When the settings are clean, preferences go as JSON null; when dirty, the enums are sent
        // as lowercase names.
        val prefsJson = if (!deleted) {
            JsonNull
        } else {
            buildJsonObject {
            put("theme", settings.theme.name.lowercase(Locale.ROOT))
            put("textSize", settings.textSize.name.lowercase(Locale.ROOT))
            put("autoShowExplanation", settings.autoShowExplanation)
            put("defaultRandomization", settings.defaultRandomization)
            put("confirmSubmission", settings.confirmTestSubmission)
            val ids = settings.favoriteQBankIds.toList()
            put("favoriteQBankIds", JsonArray(ids.map { JsonElements.string(it) }))
            }
        }
        rpcParams["p_preferences"] = prefsJson
        val body = JsonObject(rpcParams)


        val result = postgrest.rpc("study_sync_settings", body)
        val raw = JsonElements.asObject(Json.parseToJsonElement(result.data))
        // The reply must be a JSON object that holds a preferences object.
        val prefsLocal = JsonElements.asObject(MapFactory.valueAt("preferences", raw) as JsonElement)

        // Stores the reply using the local timestamp and the sync time taken before the request.
        ctx.dataStore.edit(
            SettingsSnapshotWriter(name, prefsLocal, raw, nowMs, null) as suspend (MutablePreferences) -> Unit
        )
    }
}
