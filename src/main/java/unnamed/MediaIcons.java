package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The video controls' seek icons: ten seconds back and ten seconds forward. */
public final class MediaIcons {
    public static final ComposableLambda REWIND = ComposableLambdaKt.composableLambdaInstance(-1185316357, false, new ToolbarIconContent(15));
    public static final ComposableLambda FORWARD = ComposableLambdaKt.composableLambdaInstance(1553871802, false, new ToolbarIconContent(16));

    private MediaIcons() {
    }

    /** Filled.Pause (PlaybackIcons.pause): the icon of a playing audio clip's button. */
    public static androidx.compose.ui.graphics.vector.ImageVector pause() {
        return PlaybackIcons.getPause();
    }
}
