package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key lambda of LazyListScope.items(list, key = ...): maps an item index to the key that keyOf
 * gives for that item. kind tells the lists apart (0 the breakdown's subject rows, 1 its system
 * columns, 3 a filter group sheet's options, 7 the topics sheet's topics); all read the same way.
 */
public final class ItemsProvider implements Function1 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public ItemsProvider(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyOf.invoke(this.items.get(((Number) index).intValue()));
    }
}
