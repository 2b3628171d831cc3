package unnamed;

/**
 * The second shared instance that SharedInstances holds; no member of it is called.
 */
public final class SecondaryComponent {
}
