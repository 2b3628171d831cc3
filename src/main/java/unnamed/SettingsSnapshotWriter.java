package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Writes a settings snapshot into the preference store, guarded by an optimistic version check.
 */
public final class SettingsSnapshotWriter extends LambdaBase2 implements Function2 {
    public Object L$0;
    public final long expectedVersion;
    public final JsonObject metadataJson;
    public final long lastSyncedAt;
    public final JsonObject settingsJson;

    public SettingsSnapshotWriter(long version, JsonObject settings, JsonObject metadata, long syncedAt,
            Continuation continuation) {
        super(2, continuation);
        this.expectedVersion = version;
        this.settingsJson = settings;
        this.metadataJson = metadata;
        this.lastSyncedAt = syncedAt;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsSnapshotWriter writer = new SettingsSnapshotWriter(this.expectedVersion, this.settingsJson, this.metadataJson,
                this.lastSyncedAt, continuation);
        writer.L$0 = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsSnapshotWriter writer = (SettingsSnapshotWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = UnitValue.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        MiscUtils.throwIfFailure(obj);
        Preferences.Key updatedAtKey = ThemeKeys.settingsUpdatedAt;
        Long l = (Long) preferences.get(updatedAtKey);
        // Only apply the snapshot if the stored version still matches
        if ((l != null ? l.longValue() : 0L) == this.expectedVersion) {
            Preferences.Key themeKey = ThemeKeys.theme;
            JsonObject settings = this.settingsJson;
            // Required keys throw when absent, so a malformed snapshot fails partway through
            // rather than being skipped.
            String upperCase = JsonElements.asScalar((JsonElement) MapFactory.getRequired("theme", settings)).getContent().toUpperCase(Locale.ROOT);
            preferences.set(themeKey, upperCase);
            Preferences.Key textSizeKey = ThemeKeys.textSize;
            String upperCase2 = JsonElements.asScalar((JsonElement) MapFactory.getRequired("textSize", settings)).getContent().toUpperCase(Locale.ROOT);
            preferences.set(textSizeKey, upperCase2);
            preferences.set(ThemeKeys.autoShowExplanation, JsonElements.asBoolean(JsonElements.asScalar((JsonElement) MapFactory.getRequired("autoShowExplanation", settings))));
            preferences.set(ThemeKeys.defaultRandomization, JsonElements.asBoolean(JsonElements.asScalar((JsonElement) MapFactory.getRequired("defaultRandomization", settings))));
            preferences.set(ThemeKeys.confirmTestSubmission, JsonElements.asBoolean(JsonElements.asScalar((JsonElement) MapFactory.getRequired("confirmSubmission", settings))));
            Preferences.Key favoritesKey = ThemeKeys.favoriteQBankIds;
            JsonElement favorites = (JsonElement) settings.get("favoriteQBankIds");
            Set set = null;
            if (favorites != null) {
                JsonArray favoriteList = JsonElements.asList(favorites);
                ArrayList arrayList = new ArrayList();
                for (JsonElement item : (List<JsonElement>) favoriteList) {
                    JsonPrimitive scalar = JsonElements.asScalar(item);
                    // JSON null entries in the favorites list are dropped instead of stored.
                    String content = !(scalar instanceof JsonNull) ? scalar.getContent() : null;
                    if (content != null) {
                        arrayList.add(content);
                    }
                }
                set = CollectionHelpers.toSet(arrayList);
            }
            // A missing favoriteQBankIds key clears the stored favorites to an empty set instead
            // of keeping the old ones.
            if (set == null) {
                set = EmptySet.INSTANCE;
            }
            preferences.set(favoritesKey, set);
            // The new version comes from the metadata, so the next snapshot must quote this value
            // to be applied.
            long updatedAtMs = JsonElements.asLong(JsonElements.asScalar((JsonElement) MapFactory.getRequired("updatedAtMs", this.metadataJson)));
            preferences.set(updatedAtKey, new Long(updatedAtMs));
            // Clearing the dirty flag marks local settings as matching what was just synced.
            preferences.set(ThemeKeys.settingsDirty, Boolean.FALSE);
            preferences.set(ThemeKeys.lastSyncedAt, new Long(this.lastSyncedAt));
        }
        return UnitValue.INSTANCE;
    }
}
