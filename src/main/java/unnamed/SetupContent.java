package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The test setup scaffold's content slot: SetupWidgets.Sections (the
 * TestConfigSectionsContent sections and its question ID search) inside the scaffold's padding;
 * onStart gets the session that the search's result opens.
 */
public final class SetupContent implements Function3 {
    public final State state;
    public final BrowseViewModel viewModel;
    public final Function1 onStart;

    public SetupContent(State state, BrowseViewModel viewModel, Function1 onStart) {
        this.state = state;
        this.viewModel = viewModel;
        this.onStart = onStart;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The padding's slot reads "changed" (4) only when a new padding came in
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SetupWidgets.Sections(this.state, this.viewModel, padding, this.onStart, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
