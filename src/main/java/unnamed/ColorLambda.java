package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The determinate linear indicator's default content: the stop mark at the end of the track, in
 * the indicator's color (kind 2).
 */
public final class ColorLambda implements Function1 {
    public final int kind;
    public final long color;

    public ColorLambda(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        ProgressDrawing.drawStopIndicator((DrawScope) scope, this.color);
        return Unit.INSTANCE;
    }
}
