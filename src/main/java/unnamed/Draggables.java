package unnamed;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * rememberDraggableState and Modifier.draggable (androidx.compose.foundation.gestures) under the
 * holder name the screens use.
 */
public final class Draggables {
    private Draggables() {
    }

    public static DraggableState rememberDraggableState(Function1 onDelta, Composer composer, int changed) {
        return DraggableKt.rememberDraggableState(onDelta, composer, changed);
    }

    /**
     * Modifier.draggable; mask bit 4 leaves enabled, 8 leaves the interaction source, 16 startDragImmediately, 32 and 64
     * the drag start and stop handlers and 128 reverseDirection to their defaults.
     */
    public static Modifier draggable(Modifier modifier, DraggableState state, Orientation orientation, boolean enabled,
            MutableInteractionSource interactionSource, boolean startDragImmediately, Function3 onDragStarted,
            Function3 onDragStopped, boolean reverseDirection, int mask) {
        return DraggableKt.draggable(modifier, state, orientation, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : interactionSource, (mask & 16) == 0 && startDragImmediately,
                (mask & 32) != 0 || onDragStarted == null ? NO_OP : onDragStarted,
                (mask & 64) != 0 || onDragStopped == null ? NO_OP : onDragStopped,
                (mask & 128) == 0 && reverseDirection);
    }

    /** The handler draggable uses when none is given: it does nothing. */
    private static final Function3 NO_OP = (scope, value, continuation) -> kotlin.Unit.INSTANCE;
}
