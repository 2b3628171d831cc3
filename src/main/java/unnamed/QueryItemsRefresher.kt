package unnamed

import kotlinx.coroutines.flow.update

class QueryItemsRefresher(
    private val holder: ItemListHolder,
    private val query: String,
) {
    suspend fun refreshItems() {
        // With no itemStore, the refresh is skipped but the selection still changes.
        holder.itemStore?.refresh(query)
        // Exactly one installed item ends up selected, the one whose qbankId equals the query; if
        // none match, none is selected.
        holder.stateFlow.update { state ->
            val installedItems = state.installedQBanks.map { it.copy(isSelected = it.qbankId == query) }
            state.copy(
                installedQBanks = installedItems,
                selectedQBankId = query
            )
        }
    }

    suspend fun refreshSync() {
        holder.syncSource?.download(query)
    }
}
