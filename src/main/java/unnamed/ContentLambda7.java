package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambda that replays a render call with captured arguments, for use when the
 * composable is recomposed.
 */
public final class ContentLambda7 extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 topBar;
    public final Function2 content;
    public final Function2 bottomBar;
    public final Function2 floatingActionButton;
    public final int position;
    public final long backgroundColor;
    public final long contentColor;
    public final WindowInsets measurable;
    public final ComposableLambda body;
    public final int changed;
    public final int defaults;

    public ContentLambda7(androidx.compose.ui.Modifier modifier, Function2 topBar, Function2 content, Function2 bottomBar,
            Function2 floatingActionButton, int position, long backgroundColor, long contentColor,
            WindowInsets measurable, ComposableLambda body, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.topBar = topBar;
        this.content = content;
        this.bottomBar = bottomBar;
        this.floatingActionButton = floatingActionButton;
        this.position = position;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.measurable = measurable;
        this.body = body;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
        ((Number) arg3).intValue();
        // Setting bit 1 forces the changed flags to mark this call as needing recomposition before
        // they are adjusted.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        // Arguments must stay in the exact order render declares, with the composer and flags
        // after the captured values.
        Layouts.scaffold(this.modifier, this.topBar, this.content, this.bottomBar, this.floatingActionButton,
                this.position, this.backgroundColor, this.contentColor, this.measurable, this.body, composer,
                changedFlags, 0, defaults);
        return KotlinUnit.INSTANCE;
    }
}
