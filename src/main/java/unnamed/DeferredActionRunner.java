/*
 * Callback that, when invoked, passes the current value of the wrapped target to a one-argument
 * function and returns Unit. Every mode value runs that same call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredActionRunner implements Callback {
    public final int mode;
    public final Function1 action;
    public final Wrapper target;

    public DeferredActionRunner(Function1 action, Wrapper target, int mode) {
        this.mode = mode;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Wrapper target = this.target;
        Function1 action = this.action;
        switch (mode) {
            case 0:
                // target.value is read when the callback runs, not at construction, so updates
                // made to the wrapper before then are seen.
                action.invoke(target.value);
                return unit;
            case 1:
                action.invoke(target.value);
                return unit;
            default:
                action.invoke(target.value);
                return unit;
        }
    }
}
