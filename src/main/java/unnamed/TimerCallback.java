package unnamed;

import kotlin.Unit;

/**
 * Callbacks of the session top bar. Kind 0 is its back arrow: like the system back during an open
 * session, it asks for the exit confirmation (QuizActionRunnable action 0), whose confirm button
 * leaves through onBack. The orientation is kept only so a rotation rebuilds the callback.
 */
public final class TimerCallback implements Callback {
    public final int kind;
    public final Callback onBack;
    public final QuestionSolverViewModel viewModel;
    public final boolean isLandscape;

    public TimerCallback(int kind, Callback onBack, QuestionSolverViewModel viewModel, boolean isLandscape) {
        this.kind = kind;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.isLandscape = isLandscape;
    }

    @Override
    public Object invoke() {
        new QuizActionRunnable(this.viewModel, 0).invoke();
        return Unit.INSTANCE;
    }
}
