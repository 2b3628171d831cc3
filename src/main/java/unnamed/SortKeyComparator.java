package unnamed;

import java.util.Comparator;

import com.example.domain.model.TestTaxonomyOption;

import kotlin.comparisons.ComparisonsKt;

/**
 * A comparator followed by a tie-break chosen by kind: 4 breaks ties between content blocks by
 * section, 6 between group rows by question id, 8 between taxonomy options by key.
 */
public final class SortKeyComparator implements Comparator<Object> {
    public final int kind;
    public final Comparator<Object> primary;

    public SortKeyComparator(int kind, Comparator primary) {
        this.kind = kind;
        this.primary = primary;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = this.primary.compare(a, b);
        if (result != 0) {
            return result;
        }
        switch (this.kind) {
            case 4:
                return ComparisonsKt.compareValues(((BlockRow) a).section, ((BlockRow) b).section);
            case 6:
                return ComparisonsKt.compareValues(((TaxonomyRow) a).questionId, ((TaxonomyRow) b).questionId);
            case 8:
                return ComparisonsKt.compareValues(((TestTaxonomyOption) a).getKey(), ((TestTaxonomyOption) b).getKey());
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
