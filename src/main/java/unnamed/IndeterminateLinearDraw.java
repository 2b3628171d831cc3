/*
 * Paints one frame of the indeterminate linear indicator from four animated fractions of the
 * width, two for each line. invoke takes the drawing area's height as the stroke width and paints
 * the full track first, so both lines land on top of it. It then paints each line in the indicator
 * color with the given cap. The animation states are read during drawing, so each frame uses their
 * current values.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a frame of the indeterminate linear indicator: the track over the whole width, then the
 * two moving lines between their heads and tails. The stroke is the bar's height.
 */
public final class IndeterminateLinearDraw implements Function1 {
    public final int strokeCap;
    public final float strokeWidth;
    public final AnimationState firstLineHead;
    public final long trackColor;
    public final AnimationState firstLineTail;
    public final long color;
    public final AnimationState secondLineHead;
    public final AnimationState secondLineTail;

    public IndeterminateLinearDraw(int strokeCap, float strokeWidth, AnimationState firstLineHead, long trackColor, AnimationState firstLineTail,
            long color, AnimationState secondLineHead, AnimationState secondLineTail) {
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.firstLineHead = firstLineHead;
        this.trackColor = trackColor;
        this.firstLineTail = firstLineTail;
        this.color = color;
        this.secondLineHead = secondLineHead;
        this.secondLineTail = secondLineTail;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        float height = ProgressDrawing.height(scope);
        ProgressIndicatorKt.drawLinearIndicatorSegment(scope, 0.0f, 1.0f, this.trackColor, height, this.strokeCap);
        // A line is painted only while its head is past its tail: head 0.3 and tail 0.5 give -0.2,
        // so the line is skipped and only the track shows there.
        if (this.firstLineHead.floatValue() - this.firstLineTail.floatValue() > 0.0f) {
            ProgressIndicatorKt.drawLinearIndicatorSegment(scope, this.firstLineHead.floatValue(), this.firstLineTail.floatValue(), this.color,
                    height, this.strokeCap);
        }
        if (this.secondLineHead.floatValue() - this.secondLineTail.floatValue() > 0.0f) {
            ProgressIndicatorKt.drawLinearIndicatorSegment(scope, this.secondLineHead.floatValue(), this.secondLineTail.floatValue(), this.color,
                    height, this.strokeCap);
        }
        return Unit.INSTANCE;
    }
}
