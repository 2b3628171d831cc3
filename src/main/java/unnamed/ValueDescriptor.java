package unnamed;

/**
 * The descriptor that NamedValue pairs with a name; no member of it is called.
 */
public interface ValueDescriptor {
}
