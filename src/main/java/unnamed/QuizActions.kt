package unnamed

/*
 * QuestionSolverViewModel's dialog and navigation actions under the names the quiz screen's
 * callbacks (QuizActionRunnable) use.
 */

/** Opens or closes the exit confirmation (setExitDialogVisible). */
fun QuestionSolverViewModel.setExitConfirm(open: Boolean) = setExitDialogVisible(open)

/**
 * Opens or closes the completion confirmation (setFinishDialogVisible); opening it without a
 * confirmation step finishes the session at once.
 */
fun QuestionSolverViewModel.setCompleteConfirm(open: Boolean) = setFinishDialogVisible(open)

/** Dismisses the session's alert dialog (dismissAlert). */
fun QuestionSolverViewModel.dismissDialog() = dismissAlert()

/** Moves to the question at [index]; an index outside the session is ignored (goToQuestion). */
fun QuestionSolverViewModel.navigateTo(index: Int) = goToQuestion(index)

/**
 * Sets the state flow's value: with [expected] null unconditionally, otherwise only while the
 * value still equals [expected] (MutableStateFlow.compareAndSet). Returns whether it was set.
 */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
