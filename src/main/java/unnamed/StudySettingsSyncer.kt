package unnamed

import android.content.Context
import com.example.domain.model.AppSettings
import java.util.Locale

class StudySettingsSyncer {
    val context: Any
    val source: ValueStream
    val kind: Int

    // Default (no-arg) constructor
    constructor() {
        // Without a Context, settings live only in memory and syncSettings does nothing.
        this.context = ConstraintFactory.create(AppSettings())
        this.source = ReadOnlyStream(this.context as MutableStream)
        this.kind = 1
    }

    // Context constructor
    constructor(context: Context) {
        this.context = context
        val prefsFlow = DataStoreFactory.of(context).dataFlow()
        // Kind 0 marks the DataStore-backed instance that syncSettings requires.
        this.source = MappedStream(TransformStream(prefsFlow, PreferencesMapper(3, null, 1), 1), 1)
        this.kind = 0
    }

    fun settingsFlow(): ValueStream = when (kind) {
        // Kind selects the cast; any kind but 0 is treated as in-memory.
        0 -> source as MappedStream
        else -> source as ReadOnlyStream
    }

    suspend fun syncSettings() {
        if (kind != 0) return
        val ctx = context as Context
        val prefs = TypeCheckKt.firstValue(DataStoreFactory.of(ctx).dataFlow()) as PrefsSnapshot

        // Missing keys read as 0 or false, so a store that was never written still syncs.
        val name = (prefs[EqualityUtil.updatedAtKey] as Long?) ?: 0L
        val deleted = (prefs[EqualityUtil.deletedKey] as Boolean?) ?: false
        val nowMs = System.currentTimeMillis()
        val lastPushedAt = (prefs[EqualityUtil.lastPushedAtKey] as Long?) ?: 0L
        // Nothing pending and pushed less than ten minutes ago
        val skip = !deleted && lastPushedAt > 0L && (nowMs - lastPushedAt in 0L until 600_000L)
        if (skip) return

        val settings = TypeCheckKt.firstValue(source as MappedStream) as AppSettings
        val repository = QBankServiceHolder.getRepository()

        val postgrest = MiscUtils.getRestPlugin(repository)
        val rpcParams = LinkedHashMap<String, JsonNode>()
        // The local timestamp and preferences are sent only when the deleted flag is set;
        // otherwise 0 and JSON null go.
        rpcParams["p_updated_at_ms"] = JsonElements.number(if (deleted) name else 0L)

        val prefsJson = if (!deleted) {
            JsonNullNode
        } else {
            val builder = ObjectNodeBuilder()
            JsonBuilders.putString(builder, "theme", settings.theme.name.lowercase(Locale.ROOT))
            JsonBuilders.putString(builder, "textSize", settings.textSize.name.lowercase(Locale.ROOT))
            JsonBuilders.putBoolean(builder, "autoShowExplanation", settings.autoShowExplanation)
            JsonBuilders.putBoolean(builder, "defaultRandomization", settings.defaultRandomization)
            JsonBuilders.putBoolean(builder, "confirmSubmission", settings.confirmTestSubmission)
            // Favorites go as an array of strings under "favoriteQBankIds".
            val ids = IterableOps.toItemList(settings.favoriteQBankIds)
            builder.putNode(JsonArrayNode(ids.map { JsonElements.string(it) }), "favoriteQBankIds")
            builder.build()
        }
        rpcParams["p_preferences"] = prefsJson
        val body = JsonObjectNode(rpcParams)

        val method = HttpVerb.POST
        // read but not used further
        val serializer = (postgrest as RestPluginImpl).config.serializer
        val queryParams = LinkedHashMap<String, String>()
        val headers = HeaderList()
        val params = ParamMap()
        params.putAll(ParamConverter.convert(queryParams))
        val request = RestRequest(method.value, params.build(), body, HeaderSet(headers))

        val result = RequestExecutor.execute(postgrest, "rpc/study_sync_settings", request) as RestResult
        val raw = JsonElements.asObject(JsonFormat.standard.parse(result.body))
        // Throws if the reply lacks a "preferences" object.
        val prefsLocal = JsonElements.asObject(MapFactory.valueAt("preferences", raw) as JsonNode)

        // Stores the server reply together with nowMs, which starts the next ten-minute window.
        DataStoreUtils.update(
            DataStoreFactory.of(ctx),
            SettingsStoreUpdate(name, prefsLocal, raw, nowMs, null)
        )
    }
}
