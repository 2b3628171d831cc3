package unnamed;

import kotlin.Unit;

import com.example.domain.model.TestConfiguration;

/**
 * The test setup screen's click actions on its view model (the SettingsToggleAction
 * under the name its callers give it). Each instance runs one fixed setter chosen by actionId, so a
 * single class can serve as many distinct no-argument callbacks: ids 5 to 9 open the subject,
 * system, topic, correct answer and question status sheets, 2, 3, 4, 1 and 0 close them again, and
 * 12 closes the open classification group's sheet; 10 and 11 pick the timed and the learning mode.
 */
public final class ViewModelAction implements Callback {
    public final int actionId;
    public final BrowseViewModel viewModel;

    public ViewModelAction(BrowseViewModel testConfigViewModel, int i) {
        this.actionId = i;
        this.viewModel = testConfigViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BrowseViewModel viewModel = this.viewModel;
        // Ids 0-4 clear a flag and 5-9 set one, with a different field order in each half; any
        // other id outside 0-11 clears the query.
        switch (this.actionId) {
            case 0:
                viewModel.setRefreshing(false);
                return unit;
            case 1:
                viewModel.setShowDetails(false);
                return unit;
            case 2:
                viewModel.setEnabled(false);
                return unit;
            case 3:
                viewModel.setVisible(false);
                return unit;
            case 4:
                viewModel.setCompact(false);
                return unit;
            case 5:
                viewModel.setEnabled(true);
                return unit;
            case 6:
                viewModel.setVisible(true);
                return unit;
            case 7:
                viewModel.setCompact(true);
                return unit;
            case 8:
                viewModel.setShowDetails(true);
                return unit;
            case 9:
                viewModel.setRefreshing(true);
                return unit;
            case 10:
                viewModel.setTestMode(TestConfiguration.TestMode.TIME);
                return unit;
            case 11:
                viewModel.setTestMode(TestConfiguration.TestMode.LEARNING);
                return unit;
            // An unknown id clears the query rather than failing, so a mistyped id goes unnoticed.
            default:
                viewModel.setQuery(null);
                return unit;
        }
    }
}
