/*
 * Applies a single integer update to the settings repository held by source, with caseIndex
 * choosing the field and the repository's variant choosing the store. Only that one field changes
 * and all other settings are kept.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.example.domain.model.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow

// Stores one integer setting: caseIndex 0 writes the default question count, any other the timer warning minutes.
internal class SettingsUpdateJob(
    private val caseIndex: Int,
    private val source: SettingsHolder,
    private val newValue: Int,
) {
    suspend fun run() {
        val syncer = source.settingsRepository
        // Repository variant 0 persists through the DataStore; any other keeps the settings in an in-memory flow.
        when (caseIndex) {
            0 -> {
                when (syncer.variant) {
                    // DataStore's edit runs the transform as one atomic read-modify-write and
                    // suspends until the change is persisted.
                    0 -> {
                        (syncer.context as Context).dataStore.edit { it[ThemeKeys.defaultQuestionCount] = newValue }
                    }
                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        val flow = syncer.context as MutableStateFlow<AppSettings>
                        // If another writer replaced the value between the read and compareAndSet,
                        // the copy is rebuilt from the newer value, so that writer's changes are
                        // not lost.
                        while (true) {
                            val prev = flow.value
                            // Copying keeps every other setting from prev and replaces only
                            // defaultQuestionCount.
                            val next = prev.copy(defaultQuestionCount = newValue)
                            if (flow.compareAndSet(prev, next)) break
                        }
                    }
                }
            }
            else -> {
                when (syncer.variant) {
                    // Same persisted edit as above, writing the timer warning minutes key instead.
                    0 -> {
                        (syncer.context as Context).dataStore.edit { it[ThemeKeys.timerWarningMinutes] = newValue }
                    }
                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        val flow = syncer.context as MutableStateFlow<AppSettings>
                        // Same compare-and-set retry as above, replacing only timerWarningMinutes.
                        while (true) {
                            val prev = flow.value
                            val next = prev.copy(timerWarningMinutes = newValue)
                            if (flow.compareAndSet(prev, next)) break
                        }
                    }
                }
            }
        }
    }
}
