package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks of the progress indicators.
 */
public final class SemanticsLambdas {
    /** The block of the linear indicators' enlarged bounds: it sets no property. */
    public static final Function1 verticalBounds = receiver -> Unit.INSTANCE;

    private SemanticsLambdas() {
    }
}
