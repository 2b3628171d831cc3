package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A scaffold's snackbar slot: material3's SnackbarHost showing the snackbars of the given host
 * state with the default snackbar. The kind only tells the call sites apart.
 */
public final class SnackbarHostContent implements Function2 {
    public final SnackbarHostState hostState;
    public final int kind;

    public SnackbarHostContent(SnackbarHostState hostState, int kind) {
        this.hostState = hostState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the changed flags report nothing new and the composer can skip
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier and snackbar are left to their defaults (mask bits 1 and 2).
            SnackbarHostKt.SnackbarHost(this.hostState, null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
