/*
 * Two actions on a BrowseViewModel, chosen by mode, that each forward onEvent to a coroutine
 * launched in the view model's scope. Mode 0 checks the test setup and either writes an error into
 * the state or starts the test. Any other mode opens the current quick-find question, if there is
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.example.domain.model.Question;
import com.example.domain.model.TestConfiguration;

public final class TestStartAction implements Callback {
    public final int mode;
    public final BrowseViewModel viewModel;
    public final Function1 onEvent;

    public TestStartAction(BrowseViewModel viewModel, Function1 function1, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Function1 function1 = this.onEvent;
        BrowseViewModel browseViewModel = this.viewModel;
        switch (mode) {
            case 0:
                Object current;
                function1.getClass();
                MutableStateFlowImpl mutableStateFlowImpl = browseViewModel.stateFlow;
                String error;
                TestSetupUiState value = (TestSetupUiState) mutableStateFlowImpl.getValue();
                // The checks run in order and the first failure sets the error. For example, 40
                // matching questions with a requested count of 50 passes every earlier check and
                // gives "Only 40 questions match your filters."
                if (value.topicSelectionTooBroad) {
                    error = "These topics cover more than 1,000 questions. Select fewer topics to make a test.";
                } else if (value.matchingQuestionCount <= 0) {
                    error = "No questions match the selected criteria. Please adjust your filters.";
                } else if (value.getCustomCountError() != null) {
                    error = value.getCustomCountError();
                } else if (value.resolveQuestionCount() > 1000) {
                    error = "Tests are limited to 1,000 questions.";
                } else if (value.resolveQuestionCount() > value.matchingQuestionCount) {
                    error = HtmlBuilder.concat("Only ", value.matchingQuestionCount, " questions match your filters.");
                } else if (value.testMode == TestConfiguration.TestMode.TIME && value.selectedTimeLimitMinutes <= 0) {
                    error = "Please select a valid test duration.";
                } else {
                    error = null;
                }
                if (error != null) {
                    // The compare-and-set loop retries until nothing else has changed the state
                    // between the read and the write. The error then lands on the latest state
                    // without discarding another update.
                    do {
                        current = mutableStateFlowImpl.getValue();
                    } while (!mutableStateFlowImpl.compareAndSet(current, TestSetupUiState.copy((TestSetupUiState) current,
                            null, null, null, null, null, null, null, false, null, false, null, null, null, 0, 0,
                            false, 0, false, false, false, false, error, false, false, false, false, false, null,
                            null, null, false, null, null, null, false, false, -134217729, 8191)));
                } else {
                    // The test starts only when every check passed, so the coroutine gets a setup
                    // that is already valid.
                    ContextRunner.launch(DelayUtils.viewModelScope(browseViewModel), null, new TestStartCoroutine(browseViewModel, function1, null), 3);
                }
                return unit;
            // Any mode other than 0 does nothing unless quickFindResult is set. The coroutine
            // receives the state snapshot read here along with the question.
            default:
                function1.getClass();
                value = (TestSetupUiState) browseViewModel.stateFlow.getValue();
                Question question = value.quickFindResult;
                if (question != null) {
                    ContextRunner.launch(DelayUtils.viewModelScope(browseViewModel), null, new OpenQuestionCoroutine(browseViewModel, value, question, function1, null), 3);
                }
                return unit;
        }
    }
}
