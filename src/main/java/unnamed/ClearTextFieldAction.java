package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click action of a text field's clear button (ScaffoldLambda): hands the empty string to the
 * field's change callback. The variant (5 or 8) only tells the two fields apart.
 */
public final class ClearTextFieldAction implements Callback {
    public final Function1 onValueChange;
    public final int variant;

    public ClearTextFieldAction(Function1 onValueChange, int variant) {
        this.onValueChange = onValueChange;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.onValueChange.invoke("");
        return Unit.INSTANCE;
    }
}
