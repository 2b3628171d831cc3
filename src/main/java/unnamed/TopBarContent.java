/*
 * Composable top-bar content that forwards its captured navigation icon, back callback, actions,
 * modifier, colors and window insets to Widgets.topBar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.WindowInsets;

public final class TopBarContent implements Function2 {
    public final Function1 actions;
    public final TopBarColors colors;
    public final Modifier modifier;
    public final Function1 navigationIcon;
    public final Callback onBackClick;
    public final WindowInsets windowInsets;

    /**
     * The trailing int argument is not stored.
     */
    public TopBarContent(Function1 function1, Callback callback, Function1 function12, Modifier modifier, TopBarColors topBarColors, WindowInsets windowInsets, int i) {
        this.navigationIcon = function1;
        this.onBackClick = callback;
        this.actions = function12;
        this.modifier = modifier;
        this.colors = topBarColors;
        this.windowInsets = windowInsets;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer and the second is not read. The changed flags passed
        // on come from RecomposeFlags.updateChangedFlags(1).
        Composer composer = (Composer) obj;
        int iI = RecomposeFlags.updateChangedFlags(1);
        WindowInsets windowInsets = this.windowInsets;
        final Function1 function1 = this.navigationIcon;
        final Callback callback = this.onBackClick;
        final Function1 function12 = this.actions;
        Widgets.topBar(function1, callback, function12, this.modifier, this.colors, windowInsets, composer, iI);
        return Unit.INSTANCE;
    }
}
