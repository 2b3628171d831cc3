package unnamed;

/**
 * Base of AbstractDescriptor; its subclasses call no member of it.
 */
public abstract class BaseDescriptor {
}
