/*
 * Integer state flow over the ring buffer that StateFlowBase holds. Reads and updates both lock on
 * this object.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CounterStateFlow extends StateFlowBase implements StateFlow {

    @Override
    public final Object getValue() {
        Object obj;
        synchronized (this) {
            Object[] objArr = this.slots;
            // The newest slot sits at head + (count() + tail - head) - 1. Masking with
            // slots.length - 1 wraps it into the array: index 9 in an 8-slot array reads slot 1.
            obj = objArr[((int) (this.head + ((int) (count() + this.tail - this.head)) - 1L)) & (objArr.length - 1)];
        }
        return Integer.valueOf(((Number) obj).intValue());
    }

    public CounterStateFlow(int i, int i2, BufferPolicy bufferPolicy) {
        super(i, i2, bufferPolicy);
    }

    /**
     * The read of the newest value and the write of value + i happen under one lock, so a
     * concurrent synchronized caller can't slip in between them.
     */
    public final void increment(int i) {
        synchronized (this) {
            Object[] objArr = this.slots;
            Object obj = objArr[((int) (this.head + ((int) (count() + this.tail - this.head)) - 1L)) & (objArr.length - 1)];
            setValueInternal(((Number) obj).intValue() + i);
        }
    }
}
