package unnamed;

import com.example.domain.model.AppSettings;
import com.example.domain.model.auth.AuthUser;

/**
 * SettingsHolder's state as the cloud-sync card (SyncStatusContent) reads it: the same object the
 * settings list reads as SettingsUiState, so that class extends this one and holds the copy logic.
 */
public abstract class CloudStatusState {
    public final AppSettings settings;
    public final boolean isLoading;
    public final boolean autoSync;
    public final boolean hasError;
    public final AuthUser user;
    public final boolean online;
    public final int catalogCount;
    public final int pendingCount;
    public final SyncStatus syncStatus;
    public final Long lastSyncTime;
    public final boolean syncInProgress;

    protected CloudStatusState(AppSettings settings, boolean isLoading, boolean autoSync, boolean hasError, AuthUser user, boolean online,
            int catalogCount, int pendingCount, SyncStatus syncStatus, Long lastSyncTime, boolean syncInProgress) {
        settings.getClass();
        syncStatus.getClass();
        this.settings = settings;
        this.isLoading = isLoading;
        this.autoSync = autoSync;
        this.hasError = hasError;
        this.user = user;
        this.online = online;
        this.catalogCount = catalogCount;
        this.pendingCount = pendingCount;
        this.syncStatus = syncStatus;
        this.lastSyncTime = lastSyncTime;
        this.syncInProgress = syncInProgress;
    }
}
