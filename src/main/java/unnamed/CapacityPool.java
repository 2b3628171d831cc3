package unnamed;

/**
 * The pool that SharedBuffers creates with a capacity of 128; no other member of it is called.
 */
public final class CapacityPool {
    public final int capacity;

    public CapacityPool(int capacity) {
        this.capacity = capacity;
    }
}
