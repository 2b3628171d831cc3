/*
 * Builds the semantics lambda once, when the class loads, so every use shares one instance; it
 * marks the receiver through ProgressDrawing and returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks of the indeterminate progress indicators.
 */
public final class IndicatorSemanticsLambdas {
    /** progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate. */
    public static final Function1 indeterminate = receiver -> {
        ProgressDrawing.indeterminateSemantics((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    };

    private IndicatorSemanticsLambdas() {
    }
}
