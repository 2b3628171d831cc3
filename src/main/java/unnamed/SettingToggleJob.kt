package unnamed

import android.content.Context
import com.example.domain.model.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun SettingsHolder.settingToggleJob(variant: Int, enabled: Boolean) {
	val repository = settingsRepository
	// Kind 0 persists to the preferences store; any other kind keeps the settings in memory.
	if(repository.kind == 0) {
		val prefs = DataStoreFactory.get(repository.target as Context)
		StudySettingsSyncer.syncSettings(prefs, SettingToggleJobKind(enabled, null, variant))
	} else {
		val ref = repository.target as MutableStateFlow<AppSettings>
		// Retry until compareAndSet succeeds, so a concurrent write between read and swap is not
		// lost.
		while(true) {
			val intBox = ref.value
			// Any variant outside 0..2 toggles autoPlayEnabled.
			val result = when(variant) {
				0 -> intBox.copy(soundEnabled = enabled)
				1 -> intBox.copy(notificationsEnabled = enabled)
				2 -> intBox.copy(vibrationEnabled = enabled)
				else -> intBox.copy(autoPlayEnabled = enabled)
			}
			if(ref.compareAndSet(intBox, result)) break
		}
	}
}
