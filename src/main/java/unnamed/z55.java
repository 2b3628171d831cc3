package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Updater's set step under its obfuscated name: on insertion, or when the
 * value differs from the one remembered, the value is remembered and applied to the current node.
 */
public final class z55 {
    private z55() {
    }

    public static void e(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
