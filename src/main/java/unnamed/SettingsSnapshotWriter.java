package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Writes a settings snapshot into the preference store, guarded by an optimistic version check.
 */
public final class SettingsSnapshotWriter extends LambdaBase2 implements BinaryFunction {
    public Object L$0;
    public final long expectedVersion;
    public final JsonMap metadataJson;
    public final long lastSyncedAt;
    public final JsonMap settingsJson;

    public SettingsSnapshotWriter(long version, JsonMap settings, JsonMap metadata, long syncedAt,
            SuspendContinuation continuation) {
        super(2, continuation);
        this.expectedVersion = version;
        this.settingsJson = settings;
        this.metadataJson = metadata;
        this.lastSyncedAt = syncedAt;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        SettingsSnapshotWriter writer = new SettingsSnapshotWriter(this.expectedVersion, this.settingsJson, this.metadataJson,
                this.lastSyncedAt, continuation);
        writer.L$0 = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsSnapshotWriter writer = (SettingsSnapshotWriter) create((PreferenceStore) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferenceStore preferences = (PreferenceStore) this.L$0;
        MiscUtils.throwIfFailure(obj);
        PreferenceKey updatedAtKey = EqualityUtil.SETTINGS_UPDATED_AT;
        Long l = (Long) preferences.get(updatedAtKey);
        // Only apply the snapshot if the stored version still matches
        if ((l != null ? l.longValue() : 0L) == this.expectedVersion) {
            PreferenceKey themeKey = EqualityUtil.THEME;
            JsonMap settings = this.settingsJson;
            // Required keys throw when absent, so a malformed snapshot fails partway through
            // rather than being skipped.
            String upperCase = JsonElements.asScalar((JsonItem) MapFactory.getRequired("theme", settings)).getContent().toUpperCase(Locale.ROOT);
            preferences.set(themeKey, upperCase);
            PreferenceKey textSizeKey = EqualityUtil.TEXT_SIZE;
            String upperCase2 = JsonElements.asScalar((JsonItem) MapFactory.getRequired("textSize", settings)).getContent().toUpperCase(Locale.ROOT);
            preferences.set(textSizeKey, upperCase2);
            preferences.set(EqualityUtil.AUTO_SHOW_EXPLANATION, JsonElements.asBoolean(JsonElements.asScalar((JsonItem) MapFactory.getRequired("autoShowExplanation", settings))));
            preferences.set(EqualityUtil.DEFAULT_RANDOMIZATION, JsonElements.asBoolean(JsonElements.asScalar((JsonItem) MapFactory.getRequired("defaultRandomization", settings))));
            preferences.set(EqualityUtil.CONFIRM_SUBMISSION, JsonElements.asBoolean(JsonElements.asScalar((JsonItem) MapFactory.getRequired("confirmSubmission", settings))));
            PreferenceKey favoritesKey = EqualityUtil.FAVORITE_QBANK_IDS;
            JsonItem favorites = (JsonItem) settings.get("favoriteQBankIds");
            Set set = null;
            if (favorites != null) {
                JsonList favoriteList = JsonElements.asList(favorites);
                ArrayList arrayList = new ArrayList();
                for (JsonItem item : (List<JsonItem>) favoriteList.items) {
                    JsonScalar scalar = JsonElements.asScalar(item);
                    // JSON null entries in the favorites list are dropped instead of stored.
                    String content = !(scalar instanceof JsonNullValue) ? scalar.getContent() : null;
                    if (content != null) {
                        arrayList.add(content);
                    }
                }
                set = CollectionHelpers.toSet(arrayList);
            }
            // A missing favoriteQBankIds key clears the stored favorites to an empty set instead
            // of keeping the old ones.
            if (set == null) {
                set = EmptySetValue.INSTANCE;
            }
            preferences.set(favoritesKey, set);
            // The new version comes from the metadata, so the next snapshot must quote this value
            // to be applied.
            long updatedAtMs = JsonElements.asLong(JsonElements.asScalar((JsonItem) MapFactory.getRequired("updatedAtMs", this.metadataJson)));
            preferences.set(updatedAtKey, new Long(updatedAtMs));
            // Clearing the dirty flag marks local settings as matching what was just synced.
            preferences.set(EqualityUtil.SETTINGS_DIRTY, Boolean.FALSE);
            preferences.set(EqualityUtil.LAST_SYNCED_AT, new Long(this.lastSyncedAt));
        }
        return UnitValue.INSTANCE;
    }
}
