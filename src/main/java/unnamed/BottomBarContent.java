package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The test setup scaffold's bottom bar slot: SetupWidgets.StartBar with the start button. The
 * kind only tells the call sites apart.
 */
public final class BottomBarContent implements Function2 {
    public final BrowseViewModel viewModel;
    public final Function1 onStart;
    public final State state;
    public final int kind;

    public BottomBarContent(BrowseViewModel viewModel, Function1 onStart, State state, int kind) {
        this.viewModel = viewModel;
        this.onStart = onStart;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the changed flags report nothing new and the composer can skip
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SetupWidgets.StartBar(this.viewModel, this.onStart, this.state, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
