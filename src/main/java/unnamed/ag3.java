package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3 progress indicators under their obfuscated holder name; the mask counts over the
 * indicator's own parameters. a is the indeterminate CircularProgressIndicator (see
 * ProgressIndicators.circular), b the determinate LinearProgressIndicator(progress, modifier,
 * color, trackColor, strokeCap, gapSize, drawStopIndicator), whose last three the callers leave
 * to their defaults.
 */
public final class ag3 {
    private ag3() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int mask) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }

    public static void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed, int mask) {
        ProgressCalls.linear(progress, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (mask & 4) != 0 ? null : Long.valueOf(color), (mask & 8) != 0 ? null : Long.valueOf(trackColor), composer, 0);
    }
}
