package unnamed;

import java.util.Comparator;

/**
 * Orders package rows by their stored order: 27 and 28 compare content blocks by block order, 29
 * compares answers by answer index.
 */
public final class RowSortKey implements Comparator<Object> {
    public final int kind;

    public RowSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 27:
            case 28:
                return Integer.compare(((BlockRow) a).blockOrder, ((BlockRow) b).blockOrder);
            case 29:
                return Integer.compare(((AnswerRow) a).index, ((AnswerRow) b).index);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
