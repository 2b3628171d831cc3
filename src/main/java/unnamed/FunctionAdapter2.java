/*
 * Adapts a FunctionHolder to a three-argument function. invoke takes the adapter stored in the
 * holder's accessor, calls it with all three arguments and returns Unit. getProperty and
 * getSignature both return the same holder.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class FunctionAdapter2 extends FunctionReferenceBase implements TriFunction {
    public final FunctionHolder function;

    public FunctionAdapter2(FunctionHolder functionHolder) {
        this.function = functionHolder;
    }

    @Override
    public final PropertyImpl getProperty() {
        return this.function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((FunctionAdapter2) this.function.accessor.getValue()).call(obj, obj2, obj3);
        return Unit.INSTANCE;
    }

    @Override
    public final KProperty getSignature() {
        return this.function;
    }
}
