package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.example.domain.model.AppSettings
import com.example.domain.model.AppTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The theme row's write (SettingsHolder.updateTheme), in the view model's scope: the
 * DataStore-backed settings repository (kind 0) stores it with SuspendTask4's theme edit (kind 9,
 * which also marks the settings changed for the next settings sync); the in-memory one replaces
 * the theme in its flow. The other rows go through SettingToggleJob and SettingsUpdateJob.
 */
object SettingsWrites {
    @JvmStatic
    fun theme(holder: SettingsHolder, theme: AppTheme): Job = holder.viewModelScope.launch {
        val repository = holder.settingsRepository
        if (repository.kind == 0) {
            (repository.context as Context).dataStore.edit(SuspendTask4(theme, null, 9) as suspend (MutablePreferences) -> Unit)
        } else {
            @Suppress("UNCHECKED_CAST")
            (repository.context as MutableStateFlow<AppSettings>).update { it.copy(theme = theme) }
        }
    }
}
