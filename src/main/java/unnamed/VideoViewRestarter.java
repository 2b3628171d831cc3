/*
 * Keeps the player view, release callback, modifier and flags of one renderVideoView call, so that
 * the composer handed to invoke can run that call again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaBlocks.renderVideoView with the arguments of its last call. */
public final class VideoViewRestarter implements Function2 {
    public final PlayerViewHolder playerView;
    public final Callback onRelease;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public VideoViewRestarter(PlayerViewHolder playerView, Callback onRelease, Modifier modifier, int changed, int kind) {
        this.playerView = playerView;
        this.onRelease = onRelease;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets the force bit, so the restarted call runs even when its inputs are
        // unchanged; updateChangedFlags adjusts the remaining bits for a restart.
        MediaBlocks.renderVideoView(playerView, onRelease, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
