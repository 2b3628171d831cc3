/*
 * Reads the number of available processors once, at class initialization, and caches it.
 */
package unnamed;

public abstract class ProcessorCount {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
