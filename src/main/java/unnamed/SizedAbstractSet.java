package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Size is always taken from computeSize, so subclasses supply only that.
 */
public abstract class SizedAbstractSet extends AbstractSet implements Set, KMappedMarker {
    public SizedAbstractSet() {}

    public abstract int computeSize();

    @Override // java.util.Collection, java.util.AbstractCollection
    public final int size() {
        return computeSize();
    }

    // The argument is ignored; the size always comes from computeSize().
    public SizedAbstractSet(int i) {}
}
