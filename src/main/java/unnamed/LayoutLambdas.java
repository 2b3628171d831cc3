package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Layout blocks of the progress indicators.
 */
public final class LayoutLambdas {
    /** The linear indicators' vertical bounds, 10 larger on each side (ProgressDrawing.verticalBounds). */
    public static final Function3 verticalBounds = ProgressDrawing.verticalBounds;

    private LayoutLambdas() {
    }
}
