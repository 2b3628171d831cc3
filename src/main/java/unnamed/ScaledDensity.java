package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * getScale reads densityState on every call instead of caching it, so later changes to that state
 * take effect here.
 */
public final class ScaledDensity implements WeightedItem {
    public final SliderValueSetter densityState = Signature.of(1.0F);

    @Override
    public final float getScale() {
        return this.densityState.getValue();
    }

    @Override
    public final RetryPolicy2 mergeFilter(RetryPolicy2 filter) {
        return Checksums.mergeFilter(this, filter);
    }

    @Override
    public final PixelValue toPixelValue(DpValue value) {
        return Checksums.toPixelValue(this, value);
    }

    @Override
    public final RetryPolicy2 toDpValue(DpValue value) {
        return Checksums.toDpValue(this, value);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
