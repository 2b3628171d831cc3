package unnamed;

import com.example.domain.model.TestConfiguration;

import kotlin.Unit;

/**
 * The test setup screen's click actions on its view model, chosen by kind. Kinds 5 to 9 open the
 * subject, system, topic, correct answer and question status sheets; kinds 2, 3, 4, 1 and 0 close
 * them again, and 12 closes the open classification group's sheet. Kinds 10 and 11 pick the timed
 * and the learning test mode.
 */
public final class ViewModelAction implements Callback {
    public final BrowseViewModel viewModel;
    public final int kind;

    public ViewModelAction(BrowseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BrowseViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                viewModel.setRefreshing(false);
                break;
            case 1:
                viewModel.setShowDetails(false);
                break;
            case 2:
                viewModel.setEnabled(false);
                break;
            case 3:
                viewModel.setVisible(false);
                break;
            case 4:
                viewModel.setCompact(false);
                break;
            case 5:
                viewModel.setEnabled(true);
                break;
            case 6:
                viewModel.setVisible(true);
                break;
            case 7:
                viewModel.setCompact(true);
                break;
            case 8:
                viewModel.setShowDetails(true);
                break;
            case 9:
                viewModel.setRefreshing(true);
                break;
            case 10:
                viewModel.setTestMode(TestConfiguration.TestMode.TIME);
                break;
            case 11:
                viewModel.setTestMode(TestConfiguration.TestMode.LEARNING);
                break;
            default:
                // The classification group sheet is the one whose key is open; no key, no sheet.
                viewModel.setQuery(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
