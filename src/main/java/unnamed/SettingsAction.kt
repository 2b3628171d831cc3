package unnamed

/**
 * The cloud-sync card's button action (kind 0, "sync now"): asks SettingsHolder's sync manager
 * for a sync; a failed sync raises the state's error flag, which SettingsHolder.clearError lowers.
 */
class SettingsAction(private val holder: SettingsHolder, private val kind: Int) : Callback<Unit> {
    override fun invoke() {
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
