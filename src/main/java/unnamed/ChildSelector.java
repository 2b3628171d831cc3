/*
 * Abstract selector with a raw children list; subclasses test TagMatcher elements and make copies
 * of themselves.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildSelector {
    public ArrayList children;

    abstract public boolean accepts(TagMatcher element);

    abstract public boolean matchesTag(TagMatcher element);

    abstract public ChildSelector copy();
}
