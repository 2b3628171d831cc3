/*
 * Starting state of a buffer state machine built over an untouched ByteBuffer. The constructor
 * accepts only a buffer at position 0 whose limit equals its capacity, makes two independent views
 * of it, and builds its follow-on states once. startReading and startWriting hand back those
 * prebuilt ChannelInterest objects, so the same instances are returned on every call.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class InitialBufferState extends BufferState {

    public final ByteBuffer primaryView;
    public final ByteBuffer secondaryView;
    public final IdleWithBufferState innerState;
    public final ChannelInterest zeroState;
    public final ChannelInterest twoState;
    public final ChannelInterest oneState;

    public InitialBufferState(ByteBuffer testBuffer, int headerSize) {
        // Header bytes are excluded from ring capacity: a 4096-byte buffer with headerSize 8 gives
        // 4088.
        super(testBuffer, new RingBufferCapacity(testBuffer.capacity() - headerSize));

        // Rejects a buffer that was already read from or written to.
        if (testBuffer.position() != 0) {
            Preconditions.illegalArgument("Failed requirement.");

            throw null;
        } else if (testBuffer.limit() == testBuffer.capacity()) {
            // Each duplicate shares the buffer's content but has its own position and limit, so
            // the two views can move independently.
            ByteBuffer view = testBuffer.duplicate();
            view.getClass();
            this.primaryView = view;
            view = testBuffer.duplicate();
            view.getClass();
            this.secondaryView = view;
            this.innerState = new IdleWithBufferState(this);

            // startReading returns the kind 0 state and startWriting the kind 2 state.
            this.zeroState = new ChannelInterest(this, 0);
            this.twoState = new ChannelInterest(this, 2);
            this.oneState = new ChannelInterest(this, 1);
        } else {
            Preconditions.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    public final ByteBuffer secondaryBuffer() {
        return this.secondaryView;
    }

    public final ByteBuffer primaryBuffer() {
        return this.primaryView;
    }

    @Override
    public final BufferState startReading() {
        return this.zeroState;
    }

    @Override
    public final BufferState startWriting() {
        return this.twoState;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
