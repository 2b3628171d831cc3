/*
 * Turns raw values from DataStore and database queries into domain values and forwards each one to
 * a downstream collector, with the index fixed at construction deciding how every incoming value
 * is cast and mapped. The file-level suppression lets the code name DataStore's internal state
 * classes. Each emit call either emits exactly one mapped value downstream or throws, so one
 * upstream value never yields zero or several downstream values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data as StoreData
import androidx.datastore.core.Final as ClosedState
import androidx.datastore.core.ReadException as StoreReadFailure
import androidx.datastore.core.State as StoreState
import androidx.datastore.core.UnInitialized as NotLoadedState
import androidx.datastore.core.UnInitialized as UninitializedState
import androidx.datastore.preferences.core.Preferences
import com.example.data.local.entity.HighlightEntity
import com.example.data.local.entity.SessionEntity
import com.example.data.local.userdata.entity.BookmarkEntity
import com.example.domain.model.ActiveSessionPreview
import com.example.domain.model.AppSettings
import com.example.domain.model.AppTheme
import com.example.domain.model.FontSizeScale
import com.example.domain.model.SessionMode
import com.example.domain.model.SessionSummary
import com.example.domain.model.TextHighlight
import com.example.domain.model.userdata.Bookmark
import com.example.domain.model.userdata.SyncState
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value and forwards it downstream; caseIndex selects the mapping.
internal class DataMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * The extra argument is discarded, so an instance built this way behaves exactly like one
     * built with the primary constructor.
     */
    constructor(downstream: FlowCollector<Any?>, extra: Any?, caseIndex: Int) : this(downstream, caseIndex)

    /**
     * A value of the wrong type for the selected index fails at its cast with ClassCastException
     * and nothing is emitted.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Only a loaded state carries a value; a read failure is rethrown.
                when (val state = value as StoreState<*>) {
                    is StoreReadFailure -> throw state.readException
                    is StoreData -> downstream.emit(state.value)
                    is NotLoadedState, is UninitializedState, is ClosedState ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                val prefs = value as Preferences
                // An absent key is forwarded as null rather than replaced by a default.
                downstream.emit(prefs[PreferenceKeys.storedValue])
            }
            2 -> {
                val prefs = value as Preferences
                // A missing key and a stored name that is not an AppTheme constant both end as
                // SYSTEM, the second through the exception that valueOf throws.
                val themeName = prefs[ThemeKeys.theme] ?: "SYSTEM"
                val theme = try {
                    AppTheme.valueOf(themeName)
                } catch (e: Exception) {
                    AppTheme.SYSTEM
                }
                // Same fallback for text size: a missing or unrecognised name becomes NORMAL.
                val fontScaleName = prefs[ThemeKeys.textSize] ?: "NORMAL"
                val fontScale = try {
                    FontSizeScale.valueOf(fontScaleName)
                } catch (e: Exception) {
                    FontSizeScale.NORMAL
                }
                // Every absent key takes its default, for example 10 questions, a 5-minute timer
                // warning, all toggles on and no favourite banks, so empty preferences still
                // produce full settings.
                downstream.emit(
                    AppSettings(
                        theme,
                        fontScale,
                        prefs[ThemeKeys.autoShowExplanation] ?: true,
                        prefs[ThemeKeys.defaultQuestionCount] ?: 10,
                        prefs[ThemeKeys.defaultRandomization] ?: true,
                        prefs[ThemeKeys.confirmTestSubmission] ?: true,
                        prefs[ThemeKeys.timerWarningMinutes] ?: 5,
                        prefs[ThemeKeys.showStatusBarDuringQuestions] ?: true,
                        prefs[ThemeKeys.favoriteQBankIds] ?: emptySet(),
                    ),
                )
            }
            3 -> {
                // A timed exam whose time has run out is no longer offered.
                val filtered = (value as ActiveSessionPreview?)?.takeUnless {
                    // The preview is dropped only when all three conditions hold: a TIMED_EXAM
                    // with 0 or -5 seconds left becomes null, while one with 30 seconds or with no
                    // known remaining time is kept, and other modes are always kept.
                    val remainingSeconds = it.remainingSeconds
                    it.mode == SessionMode.TIMED_EXAM &&
                        remainingSeconds != null &&
                        remainingSeconds <= 0L
                }
                // A null input preview is forwarded as null.
                downstream.emit(filtered)
            }
            4 -> {
                // The cast checks only that the value is a List; an element of another type
                // surfaces as ClassCastException inside map.
                val entities = value as List<HighlightEntity>
                // Each row becomes one domain object in the same order, and an empty list becomes
                // an empty list.
                downstream.emit(
                    entities.map { entity ->
                        TextHighlight(
                            id = entity.id,
                            questionId = entity.questionId,
                            startOffset = entity.startOffset,
                            endOffset = entity.endOffset,
                            regionId = entity.regionId,
                            color = entity.color
                        )
                    }
                )
            }
            5 -> {
                val entities = value as List<SessionEntity>
                downstream.emit(
                    entities.map { e ->
                        SessionSummary(
                            id = e.sessionId,
                            qbankId = e.qbankId,
                            qbankTitle = e.qbankTitle,
                            title = e.title,
                            mode = try {
                                // An unrecognised type string maps to PRACTICE_TUTOR, so one
                                // unreadable row does not fail the whole list.
                                SessionMode.valueOf(e.type)
                            } catch (_: Throwable) {
                                SessionMode.PRACTICE_TUTOR
                            },
                            filterSummary = e.filterSummary,
                            answeredCount = e.answeredQuestions,
                            correctCount = e.correctAnswers,
                            incorrectCount = e.incorrectAnswers,
                            totalQuestions = e.totalQuestions,
                            currentIndex = e.currentIndex,
                            isRandomized = e.isRandomized,
                            status = e.status,
                            startedAtMillis = e.startedAt,
                            updatedAtMillis = e.updatedAt,
                            completedAtMillis = e.completedAt,
                        )
                    }
                )
            }
            6 -> {
                // Only the theme is forwarded, so downstream sees settings changes reduced to that
                // one field.
                downstream.emit((value as AppSettings).theme)
            }
            else -> {
                val entities = value as List<BookmarkEntity>
                // Unlike the session mapping, syncState has no fallback: an unrecognised name
                // makes valueOf throw out of emit for the whole list.
                downstream.emit(
                    entities.map { e ->
                        Bookmark(
                            bookmarkId = e.bookmarkId,
                            qbankId = e.qbankId,
                            questionId = e.questionId,
                            createdAt = e.createdAt,
                            updatedAt = e.updatedAt,
                            syncState = SyncState.valueOf(e.syncState),
                            isDeleted = e.isDeleted,
                            deletedAt = e.deletedAt,
                        )
                    }
                )
            }
        }
    }
}
