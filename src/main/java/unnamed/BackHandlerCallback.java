/*
 * Bridges an androidx back-press callback to a Callback held in Compose state. The state is read
 * on every press, so swapping its value changes the handler without registering again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.activity.OnBackPressedCallback;

public final class BackHandlerCallback extends OnBackPressedCallback {
    public final MutableState callbackState;

    public BackHandlerCallback(MutableState callbackState, boolean enabled) {
        super(enabled);
        this.callbackState = callbackState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Callback) callbackState.getValue()).invoke();
    }
}
