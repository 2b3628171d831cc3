package unnamed;

import java.nio.ByteBuffer;

/**
 * Acts as one state of a buffer state machine: mode 0 prints as Reading, 1 as Reading+Writing, and
 * anything else as Writing. Every transition this class handles itself returns a state object
 * already held by the shared pair, so no new states are created. Cases it does not handle are
 * passed to BufferState.
 */
public final class ChannelInterest extends BufferState {
    public final int mode;
    public final InitialBufferState pair;

    public ChannelInterest(InitialBufferState initialBufferState, int mode) {
        super(initialBufferState.backingBuffer, initialBufferState.capacity);
        this.mode = mode;
        this.pair = initialBufferState;
    }

    @Override
    public ByteBuffer readingBuffer() {
        // In modes 0 and 1, reads go to the pair's secondaryView.
        ByteBuffer byteBuffer;
        switch (this.mode) {
            case 0:
                byteBuffer = this.pair.secondaryView;
                return byteBuffer;
            case 1:
                byteBuffer = this.pair.secondaryView;
                return byteBuffer;
            default:
                return super.readingBuffer();
        }
    }

    @Override
    public ByteBuffer writingBuffer() {
        // In modes 1 and 2, writes go to the pair's primaryView.
        ByteBuffer byteBuffer;
        switch (this.mode) {
            case 1:
                byteBuffer = this.pair.primaryView;
                return byteBuffer;
            case 2:
                byteBuffer = this.pair.primaryView;
                return byteBuffer;
            default:
                return super.writingBuffer();
        }
    }

    @Override
    public BufferState startReading() {
        // Only mode 2 handles startReading itself; it returns the pair's oneState.
        switch (this.mode) {
            case 2:
                InitialBufferState pair = this.pair;
                return pair.oneState;
            default:
                return super.startReading();
        }
    }

    @Override
    public BufferState startWriting() {
        // Only mode 0 handles startWriting itself; it also returns the pair's oneState.
        switch (this.mode) {
            case 0:
                InitialBufferState pair = this.pair;
                return pair.oneState;
            default:
                return super.startWriting();
        }
    }

    @Override
    public BufferState stopReading() {
        // Mode 0 moves to innerState, and mode 1 moves to twoState.
        switch (this.mode) {
            case 0:
                InitialBufferState pair = this.pair;
                return pair.innerState;
            case 1:
                InitialBufferState pair2 = this.pair;
                return pair2.twoState;
            default:
                return super.stopReading();
        }
    }

    @Override
    public BufferState stopWriting() {
        // Mode 1 moves to zeroState, and mode 2 moves to innerState.
        switch (this.mode) {
            case 1:
                InitialBufferState pair = this.pair;
                return pair.zeroState;
            case 2:
                InitialBufferState pair2 = this.pair;
                return pair2.innerState;
            default:
                return super.stopWriting();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "Reading";
            case 1:
                return "Reading+Writing";
            default:
                return "Writing";
        }
    }
}
