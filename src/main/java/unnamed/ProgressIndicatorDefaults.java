package unnamed;

import androidx.compose.runtime.Composer;

/**
 * material3's ProgressIndicatorDefaults values under the names some screens use.
 */
public final class ProgressIndicatorDefaults {
    private ProgressIndicatorDefaults() {
    }

    /** The circular indicator's color (ProgressIndicatorDefaults.circularColor). */
    public static long color(Composer composer) {
        return ProgressCalls.circularColor(composer, 0);
    }
}
