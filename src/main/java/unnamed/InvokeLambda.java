package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A keyboard action (KeyboardActions' onDone, whose argument is the KeyboardActionScope) that runs
 * a no-argument action, e.g. the page field's onDone. kind is the decompiled lambda id and is not
 * used.
 */
public final class InvokeLambda implements Function1 {
    public final int kind;
    public final Function0 action;

    public InvokeLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
