/*
 * Reads the default question count and randomization from the first settings emission and writes
 * them into the state. It then counts the questions matching the filter built from that updated
 * state, loads questions with the empty filter defaults, and stores both results.
 */
package unnamed

import com.example.domain.model.AppSettings
import com.example.domain.model.PracticeFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SettingsApplyCoroutine(
    private val owner: StudySettingsOwner
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        val settingsRepository = owner.settingsRepository
        val state = owner.state

        // falls back to 10 questions when the settings can't be read
        val questionCount = try {
            val settings: AppSettings = settingsRepository.observeSettings().first()
            settings.defaultQuestionCount
        } catch (e: CancellationException) {
            throw e
        } catch (ignore: Exception) {
            10
        }

        // falls back to randomized order when the settings can't be read
        val randomization = try {
            val settings: AppSettings = settingsRepository.observeSettings().first()
            settings.defaultRandomization
        } catch (e: CancellationException) {
            throw e
        } catch (ignore: Exception) {
            true
        }

        // Both values are written before toFilter runs, so the count reflects the newly read
        // settings.
        state.value = state.value.copy(questionCount = questionCount, randomization = randomization)

        val filter: PracticeFilter = state.value.toFilter()
        val filteredCount = owner.questionRepository.countQuestions(filter)
        val questions = owner.questionRepository.loadQuestions(FilterDefaults.EMPTY, null)

        state.value = state.value.copy(questions = questions, filteredCount = filteredCount)
    }
}
