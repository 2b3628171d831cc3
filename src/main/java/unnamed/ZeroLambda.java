package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Leaves the video's fullscreen dialog, for back (kind 6) and for dismissing the dialog (kind 3):
 * marks fullscreen as closed, so the inline view takes the picture back, and clears fullscreen.
 */
public final class ZeroLambda implements Callback {
    public final int kind;
    public final MutableState closedState;
    public final MutableState fullscreenState;

    public ZeroLambda(int kind, MutableState closedState, MutableState fullscreenState) {
        this.kind = kind;
        this.closedState = closedState;
        this.fullscreenState = fullscreenState;
    }

    @Override
    public Object invoke() {
        closedState.setValue(Boolean.TRUE);
        fullscreenState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
