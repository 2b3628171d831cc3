package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The reference reader's top bar icons (ContentLambda6): the back arrow, the wide layout's
 * "Show article outline" toggle and the narrow layout's "Article outline" button.
 */
public final class TopBarIcons {
    public static final ComposableLambda leadingIcon = ComposableLambdaKt.composableLambdaInstance(-1532861409, false, new ToolbarIconContent(23));
    public static final ComposableLambda overlayIcon = ComposableLambdaKt.composableLambdaInstance(1180406134, false, new ToolbarIconContent(24));
    public static final ComposableLambda actionIcon = ComposableLambdaKt.composableLambdaInstance(-401311947, false, new ToolbarIconContent(25));

    private TopBarIcons() {
    }
}
