package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;

/**
 * Scroll state and int state helpers under the names the screens use, handing on to
 * androidx.compose.foundation.ScrollKt and androidx.compose.runtime.SnapshotIntStateKt.
 */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState mutableInt(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** rememberScrollState() with initial 0. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state) with its defaults: enabled, no fling behavior, not reversed. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
