package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dismiss request of the library's article sheet: the sheet flag goes back to false.
 */
public final class DismissLambda implements Function0 {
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
