package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawer extends LambdaBase implements Function1 {
    public final long color;
    public final float size;

    public ShadowDrawer(float size, long color) {
        super(1);
        this.size = size;
        this.color = color;
    }

    // Draws across the full width at half the stroke height.
    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float size = this.size;
        // The stroke width and the line's y offset both come from size in pixels, so the line lies
        // flush with the top edge: a 4 px stroke drawn at y 2 covers 0 to 4.
        float strokeWidth = ProgressDrawing.toPx(scope, size);
        long start = SharedUtils.packFloatPair(0.0f, ProgressDrawing.toPx(scope, size) / 2.0f);
        long end = SharedUtils.packFloatPair(ProgressDrawing.width(scope), ProgressDrawing.toPx(scope, size) / 2.0f);
        ProgressDrawing.drawLine(scope, color, start, end, strokeWidth, 0);
        return VoidResult.INSTANCE;
    }
}
