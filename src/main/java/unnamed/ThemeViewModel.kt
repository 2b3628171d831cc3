package unnamed

import androidx.lifecycle.viewModelScope
import com.example.domain.model.AppSettings
import com.example.domain.model.AppTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the theme the user chose in the settings, for the theme root. Like the other view models it
 * reads its repository from the current locator, and falls back to in-memory settings when no
 * locator is set. Until the settings are read the theme follows the device (SYSTEM, the settings'
 * default).
 */
class ThemeViewModel : ScopedViewModel() {
    @JvmField
    val themeState: StateFlow<AppTheme>

    init {
        val settings = ServiceLocator.instance?.getCacheManager() ?: StudySettingsSyncer()
        @Suppress("UNCHECKED_CAST")
        themeState = (settings.settingsFlow() as Flow<AppSettings>)
            .map { it.theme }
            .stateIn(viewModelScope, SharingStarted.Eagerly, AppTheme.SYSTEM)
    }
}
