package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * No-argument callbacks over one piece of state; selector picks the callback.
 */
public final class GalleryDismissLambda implements Callback {
    public final int selector;
    public final MutableState state;

    public GalleryDismissLambda(int selector, MutableState state) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            default: // case 20:
                // Closing the gallery dialog clears the selected gallery key.
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
