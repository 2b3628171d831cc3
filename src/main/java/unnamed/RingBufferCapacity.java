package unnamed;

/**
 * The number of bytes a byte channel's ring buffer can hold.
 */
public final class RingBufferCapacity {
    public final int totalCapacity;

    public RingBufferCapacity(int totalCapacity) {
        this.totalCapacity = totalCapacity;
    }
}
