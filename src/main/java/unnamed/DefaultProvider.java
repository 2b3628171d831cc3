package unnamed;

/**
 * The shared default that Defaults3 names; no member of it is called.
 */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
