/*
 * Each method refreshes the owner for one fixed filter: by the stored force setting, by defaults,
 * or forced.
 */
package unnamed

class RefreshCoroutine(
    private val owner: QBankViewModel,
    private val filter: QBankFilter
) {
    suspend fun refreshWithSetting() { owner.refresh(filter, owner.settings.forceRefresh) }

    suspend fun refreshDefault() { owner.refreshWithDefaults(filter) }

    suspend fun refreshForced() { owner.refresh(filter, true) }
}
