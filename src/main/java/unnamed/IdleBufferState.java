/*
 * Idle BufferState. EMPTY is one shared instance over the default empty buffer and capacity, and
 * it prints as a fixed label.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IdleBufferState extends BufferState {
    public static final IdleBufferState EMPTY = new IdleBufferState(BufferStateDefaults.emptyBuffer, BufferStateDefaults.emptyCapacity);

    @Override
    public final String toString() {
        return "IDLE(empty)";
    }

    public IdleBufferState(ByteBuffer buffer, RingBufferCapacity sink) {
        super(buffer, sink);
    }
}
