package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The body of a test setup section's panel, chosen by index: 0 the question count (the count
 * chips and the custom count field), 1 the additional settings (ComposeBlock 4, the randomize
 * row).
 */
public final class SectionBody implements TriFunction {
    public final BrowseViewModel viewModel;
    public final MutableState state;
    public final int index;

    public SectionBody(BrowseViewModel viewModel, MutableState state, int index) {
        this.viewModel = viewModel;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.index == 0) {
            SetupWidgets.QuestionsBody(this.viewModel, this.state, composer, 0);
        } else {
            new ComposeBlock(4, this.viewModel, this.state).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
