package unnamed;

import com.example.domain.model.AppSettings;
import com.example.domain.model.auth.AuthUser;

/**
 * Immutable state of the settings screen: the stored settings, the loading flag, the auto-sync
 * switch, the error flag, the signed-in user, the connection state, the catalog size, the pending
 * count, the cloud sync status, the last sync time and whether a sync is running. The fields live in
 * CloudStatusState (the name the sync card casts to). Equality spans every field.
 */
public final class SettingsUiState extends CloudStatusState {

    public SettingsUiState(AppSettings settings, boolean isLoading, boolean autoSync, boolean hasError, AuthUser user, boolean online,
            int catalogCount, int pendingCount, SyncStatus syncStatus, Long lastSyncTime, boolean syncInProgress) {
        super(settings, isLoading, autoSync, hasError, user, online, catalogCount, pendingCount, syncStatus, lastSyncTime, syncInProgress);
    }

    /**
     * Bit n of the mask keeps field n (in constructor order) from the source; a clear bit takes the
     * argument. isLoading and online have no argument (a clear bit sets them false).
     */
    public static SettingsUiState copy(SettingsUiState source, AppSettings settings, boolean autoSync, boolean hasError, AuthUser user,
            int catalogCount, int pendingCount, SyncStatus syncStatus, Long lastSyncTime, boolean syncInProgress, int mask) {
        return new SettingsUiState(
                (mask & 1) != 0 ? source.settings : settings,
                (mask & 2) != 0 && source.isLoading,
                (mask & 4) != 0 ? source.autoSync : autoSync,
                (mask & 8) != 0 ? source.hasError : hasError,
                (mask & 16) != 0 ? source.user : user,
                (mask & 32) != 0 && source.online,
                (mask & 64) != 0 ? source.catalogCount : catalogCount,
                (mask & 128) != 0 ? source.pendingCount : pendingCount,
                (mask & 256) != 0 ? source.syncStatus : syncStatus,
                (mask & 512) != 0 ? source.lastSyncTime : lastSyncTime,
                (mask & 1024) != 0 ? source.syncInProgress : syncInProgress);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState state = (SettingsUiState) other;
        return this.settings.equals(state.settings) && this.isLoading == state.isLoading && this.autoSync == state.autoSync
                && this.hasError == state.hasError && java.util.Objects.equals(this.user, state.user) && this.online == state.online
                && this.catalogCount == state.catalogCount && this.pendingCount == state.pendingCount
                && this.syncStatus == state.syncStatus && java.util.Objects.equals(this.lastSyncTime, state.lastSyncTime)
                && this.syncInProgress == state.syncInProgress;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.settings, this.isLoading, this.autoSync, this.hasError, this.user, this.online,
                this.catalogCount, this.pendingCount, this.syncStatus, this.lastSyncTime, this.syncInProgress);
    }
}
