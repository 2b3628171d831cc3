/*
 * Coroutine context element that carries a scale factor kept in a Compose mutable float state,
 * starting at 1.0. getScale reads the state's current value. Adding, lookup and key removal are
 * all passed to Checksums helpers with this object as the element.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScaledDensity implements WeightedItem {
    public final MutableFloatState densityState = ListFactory.floatState(1.0F);

    @Override
    public final float getScale() {
        return this.densityState.getValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext filter) {
        return Checksums.plusContext(this, filter);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key value) {
        return Checksums.getElement(this, value);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key value) {
        return Checksums.minusContextKey(this, value);
    }

    /**
     * A lone element folds by applying the operation once, to the initial value and itself.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
