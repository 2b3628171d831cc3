package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/** preferencesDataStore(name) with the library's defaults, for the Java holders (QBankPrefs). */
object PreferencesDataStores {
    @JvmStatic
    fun named(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)
}
