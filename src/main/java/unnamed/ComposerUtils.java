package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Updater.set under the name the screens use (see Updaters): on insertion,
 * or when the value differs from the one remembered, the value is remembered and applied to the
 * current node through the setter.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        Updaters.set(composer, setter, value);
    }
}
