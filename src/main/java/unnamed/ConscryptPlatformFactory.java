package unnamed;

/**
 * The factory that ConscryptPlatform keeps as its default instance; no member of it is called.
 */
public final class ConscryptPlatformFactory {
}
