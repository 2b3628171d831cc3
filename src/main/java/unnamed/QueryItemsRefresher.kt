package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class QueryItemsRefresher(
    private val holder: ItemListHolder,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    private var mode: Int = 0

    /**
     * As the Java callers build it for a launch block: the completion slot (always null) and the
     * mode, 1 for refreshItems (select the bank with this id), any other value for refreshSync.
     */
    constructor(holder: ItemListHolder, query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int) : this(holder, query) {
        this.mode = mode
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (mode == 1) refreshItems() else refreshSync()
    }

    suspend fun refreshItems() {
        // With no itemStore, the refresh is skipped but the selection still changes.
        holder.itemStore?.refresh(query)
        // Exactly one installed item ends up selected, the one whose qbankId equals the query; if
        // none match, none is selected.
        holder.stateFlow.update { state ->
            val installedItems = state.installedQBanks.filterIsInstance<InstalledQBankCardUiModel>().map { it.copy(isSelected = it.qbankId == query) }
            state.copy(
                installedQBanks = installedItems,
                selectedQBankId = query
            )
        }
    }

    suspend fun refreshSync() {
        holder.syncSource?.download(query)
        // The installed list is reloaded, so an installed bank shows at once.
        holder.refresh()
    }
}
