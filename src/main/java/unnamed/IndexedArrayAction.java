package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content type of the entry at an index of the reference libraries' section of the catalogue
 * list (PackageSyncAction): none, as IndexedListAction gives for the other sections.
 */
public final class IndexedArrayAction implements Function1 {
    public final int kind;
    public final List entries;

    public IndexedArrayAction(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object index) {
        this.entries.get(((Integer) index).intValue());
        return null;
    }
}
