package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The test setup screen's selection callbacks for its filter sheets: the sheet hands over the new
 * selection list, which replaces the selected subjects (kind 0), systems (kind 1) or topics (kind
 * 2) in the view model's state; the question count is then searched again, as after a status change.
 */
public final class ViewModelSelection implements Function1 {
    public final BrowseViewModel viewModel;
    public final int kind;

    public ViewModelSelection(BrowseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object selectionArg) {
        List selection = (List) selectionArg;
        selection.getClass();
        MutableStateFlowImpl flow = this.viewModel.stateFlow;
        TestSetupUiState current;
        TestSetupUiState updated;
        // Retries with compareAndSet until no concurrent update intervened. The clear mask bit is
        // the replaced list's position: 4 selectedSubjects, 6 selectedSystems, 8 selectedTopics.
        do {
            current = (TestSetupUiState) flow.getValue();
            switch (this.kind) {
                case 0:
                    updated = TestSetupUiState.copy(current, null, selection, null, null, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -17, 8191);
                    break;
                case 1:
                    updated = TestSetupUiState.copy(current, null, null, null, selection, null, null, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -65, 8191);
                    break;
                default:
                    updated = TestSetupUiState.copy(current, null, null, null, null, null, selection, null, false, null, false, null, null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false, false, null, null, null, false, null, null, null, false, false, -257, 8191);
                    break;
            }
        } while (!flow.compareAndSet(current, updated));
        this.viewModel.search();
        return Unit.INSTANCE;
    }
}
