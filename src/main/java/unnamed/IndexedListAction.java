/*
 * Callback whose behaviour is fixed by the kind chosen at construction. Every kind other than 6
 * treats the argument as a Number index and fetches that list element. A non-Number argument
 * throws ClassCastException, and an index outside the list throws from List.get. Kind 6 treats the
 * list as Function1 callbacks and calls them in list order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Index lambda over a captured list: every variant looks up the entry at the given index and
 * returns null, except variant 6, which passes its argument to each captured function.
 */
public final class IndexedListAction extends Lambda implements Function1 {
    /**
     * Chooses the switch branch on every call. Values outside 0–24, negatives included, take the
     * default branch.
     */
    public final int kind;
    public IndexedListAction(int kind, List list) {
        super(1);
        this.kind = kind;
        // Kept by reference; its contents are read on each invoke.
        this.list = list;
    }

    public final List list;

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0 -> {
                // The fetched element is discarded. The call still throws when the index is out of
                // range, so the null result also shows that the index was valid.
                list.get(((Number) index).intValue());
                return null;
            }
            case 1 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 2 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 3 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 4 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 5 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 6 -> {
                // The size is read once before the loop. Callbacks added during the loop are not
                // called, and removing elements can make a later get throw.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((Function1) list.get(i)).invoke(index);
                }
                return UnitValue.INSTANCE;
            }
            case 7 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 8 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 9 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 10 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 11 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 12 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 13 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 14 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 15 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 16 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 17 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 18 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 19 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 20 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 21 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 22 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 23 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            case 24 -> {
                list.get(((Number) index).intValue());
                return null;
            }
            default -> {
                list.get(((Number) index).intValue());
                return null;
            }
        }
    }
}
