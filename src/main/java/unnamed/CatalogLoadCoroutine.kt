/*
 * Runs one of four suspend tasks for an ItemListHolder, picked by the variant number that the
 * secondary constructor sets and invoke dispatches on. The load task puts the repository's catalog
 * into owner.items, starts one job per qbank id not yet in owner.jobs, and then refreshes. If load
 * fails, loading is cleared and an error message is stored. The two observe tasks collect a flow
 * and hand each value to the owner, and the last task waits 300 ms before refreshing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.example.domain.model.qbank.QBankCatalogItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CatalogLoadCoroutine(
    private val owner: ItemListHolder
) : suspend (CoroutineScope) -> Unit {
    private var variant: Int = 0

    /**
     * As the Java callers build it for a launch block (CatalogActionLambda): the completion slot
     * (always null) and the variant, 0 load, 1 observeCatalog, 2 observeAvailability, any other
     * waitAndRefresh.
     */
    constructor(owner: ItemListHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) : this(owner) {
        this.variant = variant
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> load()
            1 -> observeCatalog()
            2 -> observeAvailability()
            else -> waitAndRefresh()
        }
    }

    suspend fun load() {
        owner.state.update { it.copy(isLoading = true, errorMessage = null) }

        try {
            // A null repository gives an empty list, so no jobs start and refresh still runs.
            val items = owner.catalogRepository?.loadCatalog() ?: emptyList<QBankCatalogItem>()
            owner.items = items

            // Start a load job for each bank that has none yet
            items.forEach { item ->
                if (!owner.jobs.containsKey(item.qbankId)) {
                    // Jobs are keyed by qbankId, so a repeated load skips any bank that already
                    // has an entry in jobs.
                    val job = owner.viewModelScope.launch {
                        owner.loadItem(item)
                    }
                    owner.jobs[item.qbankId] = job
                }
            }

            owner.refresh()
        } catch (e: Exception) {
            // An exception with a null message falls back to the fixed text.
            owner.state.update { it.copy(isLoading = false, errorMessage = e.message ?: "Failed to load catalog") }
        }
    }

    suspend fun observeCatalog() {
        // Returns at once if the source or its flow is null; otherwise it suspends for as long as
        // the flow emits.
        owner.catalogSource?.flow?.collect { mode ->
            owner.onMode(mode)
        }
    }

    suspend fun observeAvailability() {
        owner.availability?.state?.collect { availability -> owner.onAvailability(availability) }
    }

    suspend fun waitAndRefresh() {
        delay(300)
        owner.refresh()
    }
}
