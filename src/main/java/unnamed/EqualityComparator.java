/*
 * Single-method contract deciding whether two arbitrary objects count as equal.
 */
package unnamed;

public interface EqualityComparator {
    boolean areEqual(Object obj, Object obj2);
}
