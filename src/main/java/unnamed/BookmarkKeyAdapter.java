package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * LazyListScope.items(list, key) as the compiler expands it: the lazy list asks for the key of an
 * index, and the adapter hands the item at that index to the per-item key function.
 */
public final class BookmarkKeyAdapter implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public BookmarkKeyAdapter(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
