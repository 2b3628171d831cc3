/*
 * Maps an integer action code to a QuestionSolverViewModel operation, so one class serves many UI
 * callbacks. Most codes toggle a dialog or navigator flag. Others move between questions, toggle
 * marking, skip, submit, launch a solver coroutine or finish the session, always reading the
 * current state value at the moment the callback runs.
 */
package unnamed

import unnamed.ContextRunner
import unnamed.ContextRunner as JobScope

public class QuizActionRunnable(
    @JvmField val viewModel: QuestionSolverViewModel,
    @JvmField val action: Int
) : Callback<Unit> {

    /**
     * Codes 0 to 15 are handled explicitly; any other value, including a negative one, finishes
     * the session.
     */
    override fun invoke(): Unit {
        when (action) {
            0 -> viewModel.setExitConfirm(true)
            1 -> viewModel.setNavigatorOpen(false)
            2 -> viewModel.setCompleteConfirm(false)
            3 -> viewModel.setExitConfirm(false)
            4 -> viewModel.dismissDialog()
            5 -> {
                // Does something only when a current question with an id exists; the coroutine
                // then runs in the scope that ContextRunner.scope gives for this view model.
                val id = viewModel.state.value.currentQuestion?.id
                if (id != null) {
                    JobScope.launch(
                        ContextRunner.scope(viewModel),
                        null,
                        SolverActionCoroutine(viewModel, id, null, 1),
                        3
                    )
                }
            }
            6 -> {
                val state = viewModel.state
                if (state.value.currentQuestion != null) {
                    val cur = state.value.currentAttempt
                    // Flips isMarked on a copy of the current attempt and records that copy.
                    viewModel.recordAttempt(cur.copy(isMarked = !cur.isMarked))
                }
            }
            7 -> viewModel.setNavigatorOpen(true)
            8 -> {
                val idx = viewModel.state.value.currentIndex
                // At index 0 nothing happens.
                if (idx > 0) viewModel.navigateTo(idx - 1)
            }
            9 -> viewModel.submitAnswer()
            10 -> {
                val s = viewModel.state.value
                val attempt = s.currentAttempt
                // Skipping is ignored once the attempt is submitted or while reviewing, and any
                // selection is cleared first. Example: with 10 questions at index 9, the exit
                // confirmation opens instead of moving.
                if (!attempt.isSubmitted && !s.isReviewing) {
                    if (attempt.selectedOptionId != null) {
                        viewModel.recordAttempt(
                            attempt.copy(selectedOptionId = null, isSubmitted = false, isCorrect = false)
                        )
                    }
                    if (s.currentIndex < s.totalQuestions - 1) {
                        viewModel.navigateTo(s.currentIndex + 1)
                    } else {
                        viewModel.setExitConfirm(true)
                    }
                }
            }
            11 -> {
                val state = viewModel.state
                val s = state.value
                if (s.currentIndex < s.totalQuestions - 1) {
                    viewModel.navigateTo(s.currentIndex + 1)
                } else if (s.isTimedExam()) {
                    state.updateState(null, state.value.copy(isCompleteConfirmOpen = true))
                } else if (s.answeredQuestionCount == s.totalQuestions) {
                    state.updateState(null, state.value.copy(isCompleteConfirmOpen = true))
                } else {
                    state.updateState(
                        null,
                        state.value.copy(userMessage = "You have reached the last question. Check uncompleted questions in Navigator or complete the session.")
                    )
                }
            }
            12 -> viewModel.setExitConfirm(true)
            13 -> viewModel.setExitConfirm(false)
            14 -> viewModel.setCompleteConfirm(false)
            15 -> {
                // The confirmation is closed before finishSession runs.
                viewModel.setCompleteConfirm(false)
                viewModel.finishSession()
            }
            else -> viewModel.finishSession()
        }
    }
}
