/*
 * Captures the player, the playback flags, the position, the duration and three callbacks when it
 * is built. Each invoke passes them unchanged, together with the composer it receives, back into
 * MediaBlocks.renderVideoControls. It ignores its second argument and returns Unit.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaBlocks.renderVideoControls with the arguments of its last call. */
public final class VideoControlsLambda implements Function2 {
    public final MediaPlayer player;
    public final boolean enabled;
    public final boolean isPlaying;
    public final int position;
    public final int duration;
    public final boolean isFullscreen;
    public final Function1 onPlayingChange;
    public final Function1 onSeek;
    public final Callback onFullscreenToggle;
    /**
     * These are the change flags of the original call, kept as they were then; only invoke alters
     * the value it passes on.
     */
    public final int changed;

    public VideoControlsLambda(MediaPlayer player, boolean enabled, boolean isPlaying, int position, int duration,
            boolean isFullscreen, Function1 onPlayingChange, Function1 onSeek, Callback onFullscreenToggle, int changed) {
        this.player = player;
        this.enabled = enabled;
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
        this.isFullscreen = isFullscreen;
        this.onPlayingChange = onPlayingChange;
        this.onSeek = onSeek;
        this.onFullscreenToggle = onFullscreenToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The or-ed 1 sets Compose's force bit, so renderVideoControls runs again even when every
        // argument compares equal. updateChangedFlags adapts the rest of the stored flags for a
        // restarted call.
        MediaBlocks.renderVideoControls(player, enabled, isPlaying, position, duration, isFullscreen, onPlayingChange, onSeek,
                onFullscreenToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
