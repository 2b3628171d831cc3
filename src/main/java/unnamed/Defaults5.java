package unnamed;

public abstract class Defaults5 {
    /**
     * Assigned once in the static initializer from DispatcherLoader.loaded.
     */
    public static final LoadedDispatcher defaultInstance;

    static {
        // reading the registry makes sure it is initialised first
        Dispatcher primary = DispatcherRegistry.primary;
        defaultInstance = DispatcherLoader.loaded;
    }
}
