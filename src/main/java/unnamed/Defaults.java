package unnamed;

public abstract class Defaults {
    /**
     * Shared default instance built with argument 0.
     */
    public static final ObjectStore DEFAULT = new ObjectStore(0);
}
