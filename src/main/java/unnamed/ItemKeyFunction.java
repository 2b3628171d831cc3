package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key of the entry at an index of one section of the catalogue list (PackageSyncAction): the
 * section's key lambda applied to the entry. The kind (13 to 16) only tells the sections apart.
 */
public final class ItemKeyFunction implements Function1 {
    public final int kind;
    public final Function1 keyOf;
    public final List entries;

    public ItemKeyFunction(int kind, Function1 keyOf, List entries) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyOf.invoke(this.entries.get(((Integer) index).intValue()));
    }
}
