package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambda that replays a render call with captured arguments, for use when the
 * composable is recomposed.
 */
public final class ContentLambda7 extends Lambda implements Function2 {
    public final PropertyDispatcher modifier;
    public final Function2 topBar;
    public final Function2 content;
    public final Function2 bottomBar;
    public final Function2 floatingActionButton;
    public final int position;
    public final long backgroundColor;
    public final long contentColor;
    public final IntrinsicMeasurable measurable;
    public final ComposableLambda body;
    public final int changed;
    public final int defaults;

    public ContentLambda7(PropertyDispatcher modifier, Function2 topBar, Function2 content, Function2 bottomBar,
            Function2 floatingActionButton, int position, long backgroundColor, long contentColor,
            IntrinsicMeasurable measurable, ComposableLambda body, int changed, int defaults) {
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
        ResourceFormatter composer = (ResourceFormatter) arg2;
        ((Number) arg3).intValue();
        // Setting bit 1 forces the changed flags to mark this call as needing recomposition before
        // they are adjusted.
        int changedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        // Arguments must stay in the exact order render declares, with the composer and flags
        // after the captured values.
        PairFactory.render(this.modifier, this.topBar, this.content, this.bottomBar, this.floatingActionButton,
                this.position, this.backgroundColor, this.contentColor, this.measurable, this.body, composer,
                changedFlags, defaults);
        return KotlinUnit.INSTANCE;
    }
}
