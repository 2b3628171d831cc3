package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The test setup's randomize switch toggle (ComposeBlock 4, kind 0): the switch's new value
 * replaces isRandomized in the view model's state. Its other kinds (1 to 4) are the step callbacks
 * of SubjectStepContent, which is outside the build.
 */
public final class RandomizeToggleAction implements Function1 {
    public final Object target;
    public final int kind;

    public RandomizeToggleAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checkedArg) {
        boolean checked = ((Boolean) checkedArg).booleanValue();
        MutableStateFlowImpl flow = ((BrowseViewModel) this.target).stateFlow;
        TestSetupUiState current;
        // Retries with compareAndSet until no concurrent update intervened; the clear mask bit
        // (1048576) is isRandomized's position.
        do {
            current = (TestSetupUiState) flow.getValue();
        } while (!flow.compareAndSet(current, TestSetupUiState.copy(current, null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0, checked, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -1048577, 8191)));
        return Unit.INSTANCE;
    }
}
