/*
 * Visitor over a set of plan node types, one method per node type. Each method receives the node
 * plus a caller-supplied data value and returns an Object, so a traversal can carry context
 * through and produce a result per node.
 */
package unnamed;

public interface ModelVisitor {
    Object visitPlan(PlanNode plan, Object data);
    Object visitSpan(ScanNode scan, Object data);
    Object visitFilter(FilterNode filter, Object data);
    Object visitMerge(JoinNode join, Object data);
    Object visitLimit(LimitNode limit, Object data);
    Object visitSort(SortNode sort, Object data);
    Object visitWindow(KotlinDeclaration window, Object data);
    Object visitAnchor(UpperBoundsProvider distinct, Object data);
    Object visitIndex(IndexedScanNode indexedScan, Object data);
    Object visitKey(EagerNode eager, Object data);
    Object visitRoute(AggregateNode aggregate, Object data);
    Object visitVector(SearchNode search, Object data);
    Object visitUnit(UnitNode unit, Object data);
}
