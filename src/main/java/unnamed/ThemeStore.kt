package unnamed

import com.example.data.local.AppDatabase

/**
 * The theme repository SettingsHolder keeps beside its settings repository, built on the app's
 * Room database from the service locator.
 */
class ThemeStore(val database: AppDatabase)
