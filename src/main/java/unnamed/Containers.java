package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * foundation-layout's Box with content under an invented holder name (LayoutCalls.box). The mask
 * is Box's own over (modifier, contentAlignment, propagateMinConstraints, content); a set bit
 * leaves the argument to its default.
 */
public final class Containers {
    private Containers() {
    }

    public static void aligned(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int mask) {
        LayoutCalls.box((mask & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (mask & 2) != 0 || contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment,
                false, content, composer, 0);
    }
}
