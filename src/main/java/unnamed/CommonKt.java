/*
 * Passes a material3 icon button call, with its composer, changed bits and default mask, straight
 * on to IconButtonKt.iconButton without adding anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 IconButton under the name the question navigator uses (IconButtonKt.iconButton).
 */
public final class CommonKt {
    private CommonKt() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int mask) {
        // The mask keeps the meaning IconButtonKt.iconButton gives it, so its bits must follow
        // that method's layout.
        IconButtonKt.iconButton(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }
}
