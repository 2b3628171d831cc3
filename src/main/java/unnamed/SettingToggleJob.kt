/*
 * Sets one boolean setting, picked by variant, either by editing the DataStore preferences or by a
 * compare-and-set loop on an in-memory settings flow.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.example.domain.model.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun SettingsHolder.settingToggleJob(variant: Int, enabled: Boolean) {
	val repository = settingsRepository
	// Kind 0 persists to the preferences store; any other kind keeps the settings in memory.
	if(repository.kind == 0) {
		val prefs = (repository.target as Context).dataStore
		prefs.edit(PreferenceSyncCoroutine(enabled, null, variant) as suspend (MutablePreferences) -> Unit)
	} else {
		val ref = repository.target as MutableStateFlow<AppSettings>
		// The loop rereads and retries whenever another writer replaced the value between the read
		// and the set, so concurrent changes are not overwritten.
		while(true) {
			val intBox = ref.value
			// Any variant outside 0..2 toggles showStatusBarDuringQuestions.
			val result = when(variant) {
				0 -> intBox.copy(autoShowExplanation = enabled)
				// For example, variant 1 with enabled true copies the settings with only
				// defaultRandomization changed.
				1 -> intBox.copy(defaultRandomization = enabled)
				2 -> intBox.copy(confirmTestSubmission = enabled)
				else -> intBox.copy(showStatusBarDuringQuestions = enabled)
			}
			if(ref.compareAndSet(intBox, result)) break
		}
	}
}
