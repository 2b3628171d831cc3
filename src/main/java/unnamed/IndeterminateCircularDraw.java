package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a frame of the indeterminate circular indicator: the track, then the arc. The arc starts
 * at the tail angle, moved on by the base rotation and by 216 degrees per finished rotation, and
 * sweeps to the head angle.
 */
public final class IndeterminateCircularDraw implements Function1 {
    public final long trackColor;
    public final Stroke stroke;
    public final AnimationState rotations;
    public final AnimationState headAngle;
    public final AnimationState tailAngle;
    public final AnimationState baseRotation;
    public final float strokeWidth;
    public final long color;

    public IndeterminateCircularDraw(long trackColor, Stroke stroke, AnimationState rotations, AnimationState headAngle,
            AnimationState tailAngle, AnimationState baseRotation, float strokeWidth, long color) {
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.rotations = rotations;
        this.headAngle = headAngle;
        this.tailAngle = tailAngle;
        this.baseRotation = baseRotation;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        ProgressIndicatorKt.drawCircularIndicatorTrack(scope, 0.0f, 360.0f, this.trackColor, this.stroke);
        float rotationOffset = (((Number) this.rotations.getValue()).intValue() * 216.0f) % 360.0f;
        float sweep = Math.abs(this.headAngle.floatValue() - this.tailAngle.floatValue());
        float offset = -90.0f + rotationOffset + this.baseRotation.floatValue();
        // A round or square cap reaches half the stroke behind the start, so the arc is moved on
        // by that angle (the stroke width against the 40 wide indicator's radius).
        float capOffset = this.stroke.cap == 0 ? 0.0f : (float) ((180.0 / Math.PI) * (this.strokeWidth / 20.0f) / 2.0f);
        ProgressIndicatorKt.drawCircularIndicatorTrack(scope, this.tailAngle.floatValue() + offset + capOffset, Math.max(sweep, 0.1f),
                this.color, this.stroke);
        return Unit.INSTANCE;
    }
}
