package unnamed

/**
 * The solver's exit and finish dialog actions (ComposeBlock cases 2 and 3):
 * 14 continues the test, 15 ends it now, 16 confirms the finish.
 */
class SolverDialogAction(private val viewModel: QuestionSolverViewModel, private val action: Int) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            14 -> QuizActionRunnable(viewModel, 13).invoke()
            15 -> {
                viewModel.setExitConfirm(false)
                viewModel.finishSession()
            }
            else -> QuizActionRunnable(viewModel, 15).invoke()
        }
    }
}
