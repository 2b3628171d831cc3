/*
 * Collects long values into a growable array and returns a copy trimmed to the number written so
 * far.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] values;
    public int position;

    @Override // unnamed.PrimitiveArrayBuilder
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.values, this.position);
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final void ensureCapacity$kotlinx_serialization_core(int required) {
        long[] current = this.values;
        if (current.length < required) {
            int doubled = current.length * 2;
            // Grows to whichever is larger, double the current length or required. For example,
            // length 4 needing 5 becomes 8, and needing 20 becomes 20; an empty array doubles to
            // 0, so it jumps straight to required.
            this.values = Arrays.copyOf(current, required < doubled ? doubled : required);
        }
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final int getPosition$kotlinx_serialization_core() {
        return this.position;
    }
}
