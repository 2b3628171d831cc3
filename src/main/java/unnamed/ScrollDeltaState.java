package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * A scrollable state built on one delta handler: DirectionTracker, its scroll scope, hands each
 * delta to onDelta and records whether the last scroll went forward or backward.
 */
public final class ScrollDeltaState {
    public final Function1 onDelta;
    public final MutableState scrollingForward;
    public final MutableState scrollingBackward;

    public ScrollDeltaState(Function1 onDelta) {
        this.onDelta = onDelta;
        // Neither direction until the first scroll.
        this.scrollingForward = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.scrollingBackward = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
