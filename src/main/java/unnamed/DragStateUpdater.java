/*
 * Builds the semantics block of the slide handle. Each time invoke runs, it registers an onClick
 * action whose body is a new DeferredActionRunner2 built over the same scope and five states. A
 * click therefore works on the very states held here.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The semantics of the slide handle: its click action completes the slide at once, as a finished
 * drag would (DeferredActionRunner2 branch 0), so it can be done without dragging.
 */
public final class DragStateUpdater implements Function1 {
    /**
     * Passed unchanged to each click action that invoke creates.
     */
    public final CoroutineScope scope;
    /**
     * The states are handed over as references, not copies, so the action's writes land in the
     * same state objects the handle reads.
     */
    public final MutableState dragging;
    public final MutableState completed;
    public final MutableFloatState progress;
    public final MutableIntState trackSize;
    public final MutableState offset;

    public DragStateUpdater(CoroutineScope scope, MutableState dragging, MutableState completed, MutableFloatState progress,
            MutableIntState trackSize, MutableState offset) {
        this.scope = scope;
        this.dragging = dragging;
        this.completed = completed;
        this.progress = progress;
        this.trackSize = trackSize;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object receiver) {
        // The label argument is null, so no custom label is given for the click action.
        SemanticsPropertiesKt.onClick((SemanticsPropertyReceiver) receiver, null,
                new DeferredActionRunner2(this.scope, this.dragging, this.completed, this.progress, this.trackSize, this.offset));
        return Unit.INSTANCE;
    }
}
