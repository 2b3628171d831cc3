package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The drag start handler of the slide handle (draggable's onDragStarted): kind 0 marks the drag as
 * in progress in the state; the drag stop handler (AnimatedSlideLambda) clears it again.
 */
public final class DragStartLambda implements TriFunction {
    public final MutableState dragging;
    public final int kind;

    public DragStartLambda(MutableState dragging, Continuation continuation, int kind) {
        this.dragging = dragging;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object startOffset, Object continuation) {
        this.dragging.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
