/*
 * Provides the four intrinsic-size queries as defaults over the one abstract measureNode. Each
 * wraps the child in an IntrinsicAdapter and measures it in an IntrinsicScope that carries the
 * context's layout direction. It then reads one dimension from the result: widths pass size as the
 * third argument of ConstraintFactory.create and read getIndex, and heights pass it second and
 * read getCount.
 */
package unnamed;

public interface IntrinsicSizeMeasurable extends SelfFoldingModifier {
    default int minIntrinsicWidth(MeasureContext context, MeasurableItem measurable, int size) {
        // The min and max variants differ only in the adapter's second argument, 2 here and 1 in
        // the max ones.
        IntrinsicAdapter adapter = new IntrinsicAdapter(measurable, 2, 1, 1);
        return measureNode(new IntrinsicScope(context, context.getLayoutDirection()), adapter, ConstraintFactory.create(0, 0, size, 7)).getIndex();
    }

    /**
     * This is the only method an implementer must supply, since every intrinsic query goes through
     * it.
     */
    Tracker measureNode(MeasureScopeBase scope, MeasurableItem measurable, long constraints);

    default int minIntrinsicHeight(MeasureContext context, MeasurableItem measurable, int size) {
        IntrinsicAdapter adapter = new IntrinsicAdapter(measurable, 2, 2, 1);
        return measureNode(new IntrinsicScope(context, context.getLayoutDirection()), adapter, ConstraintFactory.create(0, size, 0, 13)).getCount();
    }

    default int maxIntrinsicHeight(MeasureContext context, MeasurableItem measurable, int size) {
        IntrinsicAdapter adapter = new IntrinsicAdapter(measurable, 1, 2, 1);
        return measureNode(new IntrinsicScope(context, context.getLayoutDirection()), adapter, ConstraintFactory.create(0, size, 0, 13)).getCount();
    }

    default int maxIntrinsicWidth(MeasureContext context, MeasurableItem measurable, int size) {
        IntrinsicAdapter adapter = new IntrinsicAdapter(measurable, 1, 1, 1);
        return measureNode(new IntrinsicScope(context, context.getLayoutDirection()), adapter, ConstraintFactory.create(0, 0, size, 7)).getIndex();
    }
}
