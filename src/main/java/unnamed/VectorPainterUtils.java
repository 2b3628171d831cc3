package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The set step of androidx.compose.runtime.Updater under the name the configuration summary card
 * uses (NodeUpdater.set; VectorPainterUtils.kt's top-level functions are VectorPainterUtilsKt).
 */
public final class VectorPainterUtils {
    private VectorPainterUtils() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }
}
