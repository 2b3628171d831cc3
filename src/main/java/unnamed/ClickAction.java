package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of the question navigator. Kind 11 is the submit button: it closes the navigator
 * (first) and then opens the submit step (second).
 */
public final class ClickAction implements Callback {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public ClickAction(int kind, Function0 first, Function0 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
