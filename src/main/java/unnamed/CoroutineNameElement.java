/*
 * Coroutine context element that carries a name under the shared KEY. Two elements are equal when
 * their names are equal, and an element prints as CoroutineName(name).
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class CoroutineNameElement extends AbstractCoroutineContextElement {
    public static final ContextKey KEY = new ContextKey(11);
    public final String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CoroutineNameElement)) return false;
        return EqualityUtil.areEqual(this.name, ((CoroutineNameElement) obj).name);
    }

    @Override
    public final int hashCode() {
        // Dereferences name, so name must be non-null; equal names give equal hashes, which is
        // consistent with equals.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderOutlines.appendWithClosingChar(new StringBuilder("CoroutineName("), this.name, ')');
    }

    public CoroutineNameElement(String str) {
        super(KEY);
        this.name = str;
    }
}
