/*
 * Holds one process-wide CapacityPool created with argument 128.
 */
package unnamed;

public abstract class SharedBuffers {

    public static final CapacityPool SHARED_BUFFER = new CapacityPool(128);
}
