package unnamed;

/**
 * Base of BaseSurface; its subclasses call no member of it.
 */
public abstract class BaseComponent {
}
