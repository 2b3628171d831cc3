package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Draws a frame of the determinate linear indicator: the track over the whole width, the bar
 * from 0 to the progress, then the content (the stop indicator by default). The stroke is the
 * bar's height.
 */
public final class DeterminateLinearDraw implements Function1 {
    public final int strokeCap;
    public final float strokeWidth;
    public final Function0 progress;
    public final long trackColor;
    public final long color;
    public final Function1 content;

    public DeterminateLinearDraw(int strokeCap, float strokeWidth, Function0 progress, long trackColor, long color, Function1 content) {
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
        this.trackColor = trackColor;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        float height = ProgressDrawing.height(scope);
        ProgressIndicatorKt.drawLinearIndicatorSegment(scope, 0.0f, 1.0f, this.trackColor, height, this.strokeCap);
        float fraction = ((Number) this.progress.invoke()).floatValue();
        ProgressIndicatorKt.drawLinearIndicatorSegment(scope, 0.0f, fraction, this.color, height, this.strokeCap);
        if (this.content != null) {
            this.content.invoke(scope);
        }
        return Unit.INSTANCE;
    }
}
