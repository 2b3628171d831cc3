/*
 * Wraps a progress supplier as a semantics block. Each call reads the current value and passes it
 * to ProgressDrawing.progressSemantics.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The determinate indicator's semantics: its current progress in the range 0 to 1 (kind 2).
 */
public final class ProgressSemanticsLambda implements Function1 {
    public final int kind;
    public final Function0 progress;

    public ProgressSemanticsLambda(int kind, Function0 progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The supplier is read on every call, so the semantics show the progress at that moment.
        // Its result must be a Number, or the cast throws ClassCastException.
        ProgressDrawing.progressSemantics((SemanticsPropertyReceiver) receiver, ((Number) this.progress.invoke()).floatValue());
        return Unit.INSTANCE;
    }
}
