package unnamed;

import java.nio.ByteBuffer;

/**
 * The empty buffer and zero capacity that the shared idle state starts from.
 */
public final class BufferStateDefaults {
    public static final ByteBuffer emptyBuffer = ByteBuffer.allocate(0);
    public static final RingBufferCapacity emptyCapacity = new RingBufferCapacity(0);
}
