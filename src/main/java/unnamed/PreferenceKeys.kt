package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The one preference that DataMappingCollector's case 1 reads (null when absent).
 */
object PreferenceKeys {
    @JvmField
    val storedValue = stringPreferencesKey("value")
}
