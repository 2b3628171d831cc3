package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3 progress indicators under the name the screens call them by. The mask marks the
 * arguments left to their defaults, counted over the indicator's own parameters (modifier, color,
 * strokeWidth, trackColor, strokeCap).
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** The indeterminate CircularProgressIndicator. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int mask) {
        ProgressCalls.circular((mask & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (mask & 2) != 0 ? null : Long.valueOf(color), (mask & 4) != 0 ? null : Float.valueOf(strokeWidth),
                (mask & 8) != 0 ? null : Long.valueOf(trackColor), (mask & 16) != 0 ? null : Integer.valueOf(strokeCap), composer, 0);
    }
}
