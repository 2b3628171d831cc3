package unnamed

import androidx.lifecycle.viewModelScope
import com.example.domain.model.qbank.QBankCatalogItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CatalogLoadCoroutine(
    private val owner: ItemListHolder
) {
    suspend fun load() {
        // Clears any earlier error before loading.
        owner.state.update { it.copy(isLoading = true, errorMessage = null) }

        try {
            // A missing repository is treated as an empty catalog, not an error.
            val items = owner.catalogRepository?.loadCatalog() ?: emptyList<QBankCatalogItem>()
            owner.items = items

            // Start a load job for each bank that has none yet
            items.forEach { item ->
                if (!owner.jobs.containsKey(item.qbankId)) {
                    val job = owner.viewModelScope.launch {
                        owner.loadItem(item)
                    }
                    owner.jobs[item.qbankId] = job
                }
            }

            // Loading is expected to end through refresh; only the failure path clears isLoading
            // here.
            owner.refresh()
        } catch (e: Exception) {
            // A failure inside an already launched item job does not reach this catch.
            owner.state.update { it.copy(isLoading = false, errorMessage = e.message ?: "Failed to load catalog") }
        }
    }

    suspend fun observeCatalog() {
        owner.catalogSource?.flow?.collect { mode ->
            owner.onMode(mode)
        }
    }

    suspend fun observeAvailability() {
        owner.availability?.state?.collect { availability -> owner.onAvailability(availability) }
    }

    /**
     * Waits 300 ms before refreshing.
     */
    suspend fun waitAndRefresh() {
        delay(300)
        owner.refresh()
    }
}
