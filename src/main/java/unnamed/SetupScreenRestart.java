/*
 * A restart block for the test set-up screen: the recompose scope keeps this object and calls it
 * with a composer to draw the screen again from the same five arguments and the flags of its first
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeTestSetupHelpers.renderTestSetupScreen with the same arguments when its scope
 * recomposes (kind 8).
 */
public final class SetupScreenRestart implements Function2 {
    public final Callback callback;
    public final Function1 onStart;
    public final Modifier modifier;
    public final String qbankId;
    public final BrowseViewModel viewModel;
    public final int changed;
    public final int kind;

    public SetupScreenRestart(Callback callback, Function1 onStart, Modifier modifier, String qbankId, BrowseViewModel viewModel, int changed, int kind) {
        this.callback = callback;
        this.onStart = onStart;
        this.modifier = modifier;
        this.qbankId = qbankId;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags passed to invoke go unread; in their place the stored flags, with bit 1 set,
        // run through updateChangedFlags.
        ComposeTestSetupHelpers.renderTestSetupScreen(this.callback, this.onStart, this.modifier, this.qbankId, this.viewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
