/*
 * Adapts a Kotlin Function1 to java.util.function.Function by casting the delegate to the concrete
 * type chosen by kind before calling invoke. Kinds 1, 3 and any unlisted value all use the
 * DatabaseFactory cast, so a delegate of another type fails there with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements java.util.function.Function {

    public final int kind;
    public final Function1 delegate;

    public FunctionAdapter(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object input) {
        Function1 delegate = this.delegate;
        switch (kind) {
            case 0: return ((SwitchLambda) delegate).invoke(input);
            case 1: return ((DatabaseFactory) delegate).invoke(input);
            case 2: return ((SwitchFunction) delegate).invoke(input);
            case 3:
            default:
                return ((DatabaseFactory) delegate).invoke(input);
        }
    }
}
