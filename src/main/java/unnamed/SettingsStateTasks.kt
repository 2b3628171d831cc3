package unnamed

import com.example.data.sync.UserDataSyncManager
import com.example.domain.model.AppSettings
import com.example.domain.model.auth.AuthUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Replaces SettingsHolder's state with [change] applied to the current SettingsUiState. */
internal inline fun SettingsHolder.updateUiState(crossinline change: (SettingsUiState) -> SettingsUiState) {
    state.update { change(it as SettingsUiState) }
}

/** This state with the given fields replaced. */
internal fun SettingsUiState.with(
    settings: AppSettings = this.settings,
    isLoading: Boolean = this.isLoading,
    user: AuthUser? = this.user,
    online: Boolean = this.online,
    catalogCount: Int = this.catalogCount,
    syncStatus: SyncStatus = this.syncStatus,
    lastSyncTime: Long? = this.lastSyncTime,
    syncInProgress: Boolean = this.syncInProgress,
): SettingsUiState = SettingsUiState(
    settings, isLoading, autoSync, hasError, user, online,
    catalogCount, pendingCount, syncStatus, lastSyncTime, syncInProgress,
)

/**
 * SettingsHolder's first task: follows the settings repository's settings and puts each value in
 * the state, which ends the loading phase.
 */
class InitialLoadTask(
    private val holder: SettingsHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.settingsRepository.settingsFlow().collect { value ->
            val settings = value as AppSettings
            holder.updateUiState { it.with(settings = settings, isLoading = false) }
        }
    }
}

/**
 * Feeds the signed-in user (kind 6: the auth store's current-user flow) or the catalog size
 * (kind 7: the catalog repository's catalog) into SettingsHolder's state.
 */
class CollectTask(
    private val source: Any,
    private val holder: SettingsHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> (source as SupabaseAuthRepository).currentUserFlow.collect { user ->
                holder.updateUiState { it.with(user = user) }
            }
            else -> {
                // A failed fetch leaves the count at 0, which the card shows as the bundled banks.
                val count: Int = runCatching { (source as SupabaseCatalogRepository).loadCatalog().size }.getOrDefault(0)
                holder.updateUiState { it.with(catalogCount = count) }
            }
        }
    }
}

/**
 * SettingsHolder's launch of UserDataSyncJob: kind 0 follows the sync manager's sync status, kind 1
 * the time of the last sync.
 */
class SyncTask(
    private val manager: UserDataSyncManager,
    private val holder: SettingsHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserDataSyncJob(manager, holder, kind).run()
    }
}
