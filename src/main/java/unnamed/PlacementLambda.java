/*
 * A placement callback that holds a measured child, its measurable, the measure scope, two
 * alignment ints and an alignment policy. When invoked with a PlacementContext, it reads the
 * layout direction from the scope at that moment and lets BoxPlacement.place position the child
 * with the policy's aligner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class PlacementLambda extends LambdaBase implements Function1 {
    public final MeasuredItem content;
    public final MeasurableNode measurable;
    public final MeasureContext scope;
    public final int horizontalAlign;
    public final int verticalAlign;
    public final AlignmentPolicy alignment;

    public PlacementLambda(MeasuredItem measuredItem, MeasurableNode measurableNode, MeasureContext measureContext, int i, int i2, AlignmentPolicy alignmentPolicy) {
        // 1 is the arity, matching Function1.
        super(1);
        this.content = measuredItem;
        this.measurable = measurableNode;
        this.scope = measureContext;
        this.horizontalAlign = i;
        this.verticalAlign = i2;
        this.alignment = alignmentPolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementContext = (PlacementContext) obj;
        // The direction is read at each placement, not at construction, so it follows whatever the
        // scope reports then.
        LayoutDirection layoutDirection = this.scope.getLayoutDirection();
        // The aligner is likewise read from the policy at each invocation.
        Aligner aligner = this.alignment.aligner;
        BoxPlacement.place(placementContext, this.content, this.measurable, layoutDirection, this.horizontalAlign, this.verticalAlign, aligner);
        return Unit.INSTANCE;
    }
}
