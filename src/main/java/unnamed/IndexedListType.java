package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The contentType lambda of LazyListScope.items(list, key = ...) when no contentType is given: the
 * entry at the index is looked up (so an index outside the list throws) and its type is null, so
 * every row shares one unnamed content type. kind tells the home list's sections apart (4 the
 * featured banks, 5 the references, 6 the favourites); all read the same way.
 */
public final class IndexedListType implements Function1 {
    public final int kind;
    public final List list;

    public IndexedListType(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        this.list.get(((Number) index).intValue());
        return null;
    }
}
