package unnamed;

import java.util.Comparator;
import java.util.Locale;

import com.example.domain.model.TestTaxonomyOption;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders group members: 1 compares TaxonomyRow by question-order rank, 12 compares (id, OrderEntry)
 * pairs by position in the group, 13 compares TestTaxonomyOption by label lowercased (Locale.ROOT).
 */
public final class OrderSortKey implements Comparator<Object> {
    public final int kind;

    public OrderSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                return Integer.compare(((TaxonomyRow) a).order, ((TaxonomyRow) b).order);
            case 12:
                return Integer.compare(((OrderEntry) ((Pair) a).getSecond()).position,
                        ((OrderEntry) ((Pair) b).getSecond()).position);
            case 13:
                return ComparisonsKt.compareValues(((TestTaxonomyOption) a).getLabel().toLowerCase(Locale.ROOT),
                        ((TestTaxonomyOption) b).getLabel().toLowerCase(Locale.ROOT));
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
