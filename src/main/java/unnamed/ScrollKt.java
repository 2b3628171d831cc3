/*
 * Both members forward to ScrollHelpers, so the update dialog gets vertical scrolling that is
 * enabled, unreversed and uses the default fling.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Modifier.verticalScroll and rememberScrollState under the names the update dialog calls. */
public final class ScrollKt {
    private ScrollKt() {
    }

    public static Modifier T(Modifier modifier, ScrollState state) {
        return ScrollHelpers.verticalScroll(modifier, state);
    }

    /**
     * The state starts at 0 and is remembered across recompositions.
     */
    public static ScrollState K(Composer composer) {
        return ScrollHelpers.rememberScroll(composer);
    }
}
