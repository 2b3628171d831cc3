package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Content that reads the test setup's state; kind 11 is the label of the show-all button under
 * the classification groups, which follows showAllRichGroups.
 */
public final class StateContent implements TriFunction {
    public final int kind;
    public final State state;

    public StateContent(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = ((TestSetupUiState) this.state.getValue()).showAllRichGroups ? "Show fewer filters" : "Show all filters";
            Texts.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
