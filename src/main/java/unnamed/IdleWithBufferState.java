/*
 * Idle state of a buffer state machine that still owns its buffer. It shares the backing buffer
 * and capacity with its InitialBufferState, and its transitions return states that
 * InitialBufferState already holds: twoState for startWriting and zeroState for startReading.
 */
package unnamed;

public final class IdleWithBufferState extends BufferState {
    public final InitialBufferState state;

    public IdleWithBufferState(InitialBufferState initialBufferState) {
        super(initialBufferState.backingBuffer, initialBufferState.capacity);
        this.state = initialBufferState;
    }

    @Override
    public final BufferState startWriting() {
        BufferState bufferState = this.state.twoState;
        return bufferState;
    }

    @Override
    public final BufferState startReading() {
        BufferState bufferState = this.state.zeroState;
        return bufferState;
    }

    @Override
    public final String toString() {
        return "IDLE(with buffer)";
    }
}
