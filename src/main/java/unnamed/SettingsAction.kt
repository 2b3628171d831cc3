package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The cloud-sync card's button action (kind 0, "sync now"): asks SettingsHolder's sync manager
 * for a sync; a failed sync raises the state's error flag, which SettingsHolder.clearError lowers.
 * Kind 6 is the "Clear Local Data" row: the device's local history, marks and progress are removed
 * (SessionUser.clearLocalData).
 */
class SettingsAction(private val holder: SettingsHolder, private val kind: Int) : Callback<Unit> {
    override fun invoke() {
        if (kind == 6) {
            val store = ServiceLocator.instance?.getFileStore() ?: return
            holder.viewModelScope.launch { store.clearLocalData() }
            return
        }
        val manager = holder.syncManager ?: return
        manager.syncNow { result ->
            if (result.isFailure) {
                holder.updateUiState {
                    SettingsUiState.copy(it, null, false, true, null, 0, 0, null, null, false, 2039)
                }
            }
        }
    }
}
