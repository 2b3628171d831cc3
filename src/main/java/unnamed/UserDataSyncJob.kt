/*
 * Collects one of syncManager's flows, syncStatus for case 0 and lastSyncTime otherwise, handing
 * each value to an OnlineAction built over syncConfig.
 */
package unnamed

import com.example.data.sync.UserDataSyncManager

class UserDataSyncJob(
    private val syncManager: UserDataSyncManager,
    private val syncConfig: SettingsHolder,
    private val caseIndex: Int,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> syncManager.syncStatus.collect(OnlineAction(syncConfig, 2))
            else -> syncManager.lastSyncTime.collect(OnlineAction(syncConfig, 3))
        }
    }
}
