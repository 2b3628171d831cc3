/*
 * Type substitution that substitutes nothing: substitute yields null for every type, and toString
 * names it.
 */
package unnamed;

public final class EmptyTypeSubstitution extends t15 {
    @Override
    public final o15 substitute(ClassifierType kotlinType) {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
