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
 * The writes behind the settings screen's rows (SettingsHolder.update…). Each runs in the view
 * model's scope and goes to the settings repository: the DataStore-backed one (kind 0) stores the
 * preference and marks the settings changed for the next settings sync (settings_dirty with the
 * change time, which StudySettingsSyncer.syncSettings pushes); the in-memory one replaces the
 * field in its flow.
 */
object SettingsWrites {
    @JvmStatic
    fun theme(holder: SettingsHolder, theme: AppTheme): Job =
        update(holder, { it[ThemeKeys.theme] = theme.name }) { it.copy(theme = theme) }

    @JvmStatic
    fun autoShowExplanation(holder: SettingsHolder, enabled: Boolean): Job =
        update(holder, { it[ThemeKeys.prepModeEnabled] = enabled }) { it.copy(autoShowExplanation = enabled) }

    @JvmStatic
    fun defaultQuestionCount(holder: SettingsHolder, count: Int): Job =
        update(holder, { it[ThemeKeys.defaultQuestionCount] = count }) { it.copy(defaultQuestionCount = count) }

    @JvmStatic
    fun defaultRandomization(holder: SettingsHolder, enabled: Boolean): Job =
        update(holder, { it[ThemeKeys.highlightEnabled] = enabled }) { it.copy(defaultRandomization = enabled) }

    @JvmStatic
    fun confirmTestSubmission(holder: SettingsHolder, enabled: Boolean): Job =
        update(holder, { it[ThemeKeys.eliminateEnabled] = enabled }) { it.copy(confirmTestSubmission = enabled) }

    @JvmStatic
    fun timerWarningMinutes(holder: SettingsHolder, minutes: Int): Job =
        update(holder, { it[ThemeKeys.syncIntervalMinutes] = minutes }) { it.copy(timerWarningMinutes = minutes) }

    @JvmStatic
    fun showStatusBarDuringQuestions(holder: SettingsHolder, enabled: Boolean): Job =
        update(holder, { it[ThemeKeys.timerEnabled] = enabled }) { it.copy(showStatusBarDuringQuestions = enabled) }

    private fun update(
        holder: SettingsHolder,
        edit: (MutablePreferences) -> Unit,
        change: (AppSettings) -> AppSettings,
    ): Job = holder.viewModelScope.launch {
        val repository = holder.settingsRepository
        if (repository.kind == 0) {
            (repository.context as Context).dataStore.edit { prefs ->
                edit(prefs)
                prefs[ThemeKeys.settingsUpdatedAt] = System.currentTimeMillis()
                prefs[ThemeKeys.settingsDirty] = true
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            (repository.context as MutableStateFlow<AppSettings>).update(change)
        }
    }
}
