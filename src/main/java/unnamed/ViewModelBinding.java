/*
 * Implements the Compose keyboard controller by passing show and hide to a TextInputService. show
 * and hide go through refresh and release, which call the service's own methods.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextInputService;

public final class ViewModelBinding implements SoftwareKeyboardController {
    public final TextInputService holder;

    public ViewModelBinding(TextInputService holder) {
        this.holder = holder;
    }

    /**
     * Asks the input service to hide the software keyboard.
     */
    public final void release() {
        holder.hideSoftwareKeyboard();
    }

    public final void refresh() {
        TextInputService holder = this.holder;
        // Only reactivate while a session is open
        // (showSoftwareKeyboard makes that check itself).
        holder.showSoftwareKeyboard();
    }

    @Override
    public final void show() {
        // Showing uses the same path as refresh.
        refresh();
    }

    @Override
    public final void hide() {
        release();
    }
}
