package unnamed;

/**
 * Base of AbstractIconSet; its subclasses call no member of it.
 */
public abstract class IconSet {
}
