package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The onDispose of the inline video's lifecycle effect (ContentLambda4 case 3): when the player,
 * its view or the lifecycle owner changes, or the block leaves the composition, the pause observer
 * comes off the lifecycle and the player is released. Nothing else releases the video player.
 */
public final class MediaPlayerDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;
    public final PlayerViewHolder playerView;
    public final MediaPlayer player;

    public MediaPlayerDisposable(LifecycleOwner owner, LifecycleEventObserver observer, PlayerViewHolder playerView, MediaPlayer player) {
        this.owner = owner;
        this.observer = observer;
        this.playerView = playerView;
        this.player = player;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
        if (this.player != null) {
            try {
                this.player.setDisplay(null);
            } catch (RuntimeException ignored) {
                // A released player has no display to clear.
            }
            this.player.release();
        }
    }
}
