package unnamed;

/**
 * The first shared instance that SharedInstances holds; no member of it is called.
 */
public final class PrimaryComponent {
}
