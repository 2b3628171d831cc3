package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * The question bank the user last selected, kept in the preferences DataStore named
 * "selected_qbank_prefs" (see [QBankPrefs]), in the file datastore/selected_qbank_prefs.preferences_pb.
 */
class SelectedQBankStore(private val dataStore: DataStore<Preferences>) {

    /** The selected qbank id, or null when none has been saved yet. */
    suspend fun getSelectedQBankId(): String? = dataStore.data.first()[SELECTED_QBANK_ID]

    /** The selected qbank id as it changes (null while none is saved). */
    val selectedQBankIdFlow: Flow<String?> get() = dataStore.data.map { it[SELECTED_QBANK_ID] }

    /** Saves [qbankId] as the selected question bank. */
    suspend fun refresh(qbankId: String) {
        dataStore.edit { it[SELECTED_QBANK_ID] = qbankId }
    }

    companion object {
        private val SELECTED_QBANK_ID = stringPreferencesKey("selected_qbank_id")

        @Volatile
        private var shared: SelectedQBankStore? = null

        /** One store per process, as DataStore allows only one instance per file. */
        @JvmStatic
        fun get(context: Context): SelectedQBankStore =
            shared ?: synchronized(this) {
                shared ?: SelectedQBankStore(
                    PreferenceDataStoreFactory.create {
                        File(context.applicationContext.filesDir, "datastore/selected_qbank_prefs.preferences_pb")
                    }
                ).also { shared = it }
            }
    }
}
