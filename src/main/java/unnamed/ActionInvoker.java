/*
 * Adapts a two-argument Compose callback to one of two Crypto methods, passing along the captured
 * LibraryInfo and Callback plus the Composer taken from the first argument. The second argument is
 * ignored and each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionInvoker implements Function2 {
    public final int variant;
    public final LibraryInfo viewModel;
    public final Callback onAction;

    public ActionInvoker(LibraryInfo libraryInfo, Callback callback, int i, int i2) {
        this.variant = i2;
        this.viewModel = libraryInfo;
        this.onAction = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Variant 0 calls runPrimary; every other variant value calls runSecondary with the same
        // arguments.
        switch (this.variant) {
            case 0:
                Crypto.runPrimary(this.viewModel, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Crypto.runSecondary(this.viewModel, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
