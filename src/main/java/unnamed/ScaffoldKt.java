package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screens' top app bar under this holder name (TopBarCalls.topAppBar; not the library's
 * androidx.compose.material3.ScaffoldKt). The mask is TopAppBar's own over its parameters (title,
 * modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior); the
 * callers leave modifier, height, insets and scroll behavior to their defaults.
 */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            Object windowInsets, TopAppBarColors colors, Composer composer, int changed, int mask) {
        TopBarCalls.topAppBar(title, (mask & 4) != 0 ? null : navigationIcon, (mask & 8) != 0 ? null : actions,
                (mask & 64) != 0 ? null : colors, composer, 0);
    }
}
