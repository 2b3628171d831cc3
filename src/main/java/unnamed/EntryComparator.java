package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator lambdas merged into one class, picked by kind. Kinds 16 and 17 order map entries by
 * their Comparable keys (the seqno of index columns and of their sort orders).
 */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Map.Entry) first).getKey(), (Comparable) ((Map.Entry) second).getKey());
        }
    }
}
