package unnamed;

/**
 * Marks a context element that acts as its own lookup key.
 */
public interface ContextKeyElement extends ContextElement
{
}
