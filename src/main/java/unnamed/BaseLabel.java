package unnamed;

/**
 * Base of LabeledValue; its subclasses call no member of it.
 */
public abstract class BaseLabel {
}
