package unnamed;

/**
 * A question's membership in an explicit item group: the declared position and count (null when
 * the package has no such column) and order, the question's rank in sequence order
 * (Integer.MAX_VALUE when it has none).
 */
public final class TaxonomyRow {
    public final String questionId;
    public final String group;
    public final Integer position;
    public final Integer count;
    public final int order;

    public TaxonomyRow(String questionId, String group, Integer position, Integer count, int order) {
        this.questionId = questionId;
        this.group = group;
        this.position = position;
        this.count = count;
        this.order = order;
    }
}
