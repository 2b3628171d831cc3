package unnamed;

/**
 * The element that ChildSelector matches; no member of it is called.
 */
public interface TagMatcher {
}
