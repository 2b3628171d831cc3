package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dismiss request of the library's article sheet: the sheet flag goes back to false. The
 * reference reader's outline pane (its close button) and the outline sheet (its dismiss) use it the
 * same way on their own flags.
 */
public final class DismissLambda implements Callback {
    public final int kind;
    public final MutableState visible;

    public DismissLambda(int kind, MutableState visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
