package unnamed

/**
 * The exit dialog's "Save for Later" action (ComposeBlock case 2): the
 * solver leaves the session (exitSession, through CloseQuestionContinuation.resetAndFinish), and
 * the screen's back callback runs once the position is saved.
 */
class SaveForLaterAction(private val viewModel: QuestionSolverViewModel, private val onBack: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.exitSession { onBack.invoke() }
    }
}
