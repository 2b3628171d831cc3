package unnamed

import com.example.domain.model.qbank.QBankCatalogItem
import io.github.jan.supabase.postgrest.from
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Reads the catalogue rows; columns the DTO does not know are skipped. */
private val catalogJson = Json { ignoreUnknownKeys = true }

/**
 * The catalogue fetch of SupabaseCatalogRepository.loadCatalog: the qbank version rows of the
 * backend as catalogue items. A list fetched less than fifteen minutes ago is returned as it is;
 * otherwise the rows are fetched under the repository's mutex (so concurrent loads fetch once)
 * and the non-empty result is cached with its fetch time.
 */
class ContinuationBlock(
    private val repository: SupabaseCatalogRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<QBankCatalogItem> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<QBankCatalogItem> {
        SupabaseCatalogRepository.getCachedIfFresh(repository)?.let { return it as List<QBankCatalogItem> }
        return repository.mutex.withLock {
            SupabaseCatalogRepository.getCachedIfFresh(repository)?.let { return@withLock it as List<QBankCatalogItem> }
            val result = QBankServiceHolder.getRepository().from("qbank_versions").select()
            val rows = catalogJson.decodeFromString(ListSerializer(QbankVersionDtoSerializer), result.data)
            val items = rows.map { SupabaseCatalogRepository.toCatalogItem(repository, it) }
            if (items.isNotEmpty()) {
                repository.cachedItems = items
                repository.lastFetchTimeMs = (repository.clock.invoke() as Number).toLong()
            }
            items
        }
    }
}
