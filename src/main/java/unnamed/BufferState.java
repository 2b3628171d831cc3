package unnamed;

import java.nio.ByteBuffer;

/**
 * A byte channel's buffer state: the backing buffer and its ring capacity, and the moves between
 * idle, reading and writing. The base refuses every move and both buffers; each state allows its
 * own.
 */
public abstract class BufferState {
    public final ByteBuffer backingBuffer;
    public final RingBufferCapacity capacity;

    public BufferState(ByteBuffer backingBuffer, RingBufferCapacity capacity) {
        this.backingBuffer = backingBuffer;
        this.capacity = capacity;
    }

    public ByteBuffer readingBuffer() {
        throw new IllegalStateException("Not available for state " + this);
    }

    public ByteBuffer writingBuffer() {
        throw new IllegalStateException("Not available for state " + this);
    }

    public BufferState startReading() {
        throw new IllegalStateException("ByteChannel[state: " + this + "] Concurrent reading is not supported");
    }

    public BufferState startWriting() {
        throw new IllegalStateException("ByteChannel[state: " + this + "] Concurrent writing is not supported");
    }

    public BufferState stopReading() {
        throw new IllegalStateException("Unable to stop reading in state " + this);
    }

    public BufferState stopWriting() {
        throw new IllegalStateException("Unable to stop writing in state " + this);
    }
}
