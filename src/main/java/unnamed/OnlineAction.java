package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * UserDataSyncJob's collector into SettingsHolder's state: kind 2 takes the sync status (which also
 * says whether a sync runs and whether the device is offline), kind 3 the time of the last sync.
 */
public final class OnlineAction implements FlowCollector {
    public final SettingsHolder owner;
    public final int kind;

    public OnlineAction(SettingsHolder settingsHolder, int kind) {
        this.owner = settingsHolder;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MutableStateFlowImpl state = this.owner.state;
        SettingsUiState current = (SettingsUiState) state.getValue();
        SyncStatus syncStatus = current.syncStatus;
        Long lastSyncTime = current.lastSyncTime;
        boolean online = current.online;
        boolean syncInProgress = current.syncInProgress;
        if (this.kind == 2) {
            syncStatus = (SyncStatus) obj;
            syncInProgress = syncStatus == SyncStatus.SYNCING;
            online = syncStatus != SyncStatus.OFFLINE;
        } else {
            lastSyncTime = (Long) obj;
        }
        state.updateState(null, new SettingsUiState(current.settings, current.isLoading, current.autoSync, current.hasError, current.user,
                online, current.catalogCount, current.pendingCount, syncStatus, lastSyncTime, syncInProgress));
        return Unit.INSTANCE;
    }
}
