/*
 * Lifecycle observer that pauses a MediaPlayer when its lifecycle owner is paused and sets a
 * Compose state to false. Events other than ON_PAUSE are ignored. Constructor choice fixes the
 * mode: mode 0 swallows any error from pause, while mode 1 lets it propagate. In both modes a null
 * player is skipped but the state is still cleared.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.media.MediaPlayer;

public final class MediaPlayerPauseObserver implements LifecycleEventObserver {
    public final int mode;
    public final MediaPlayer player;
    public final MutableState playerState;

    /**
     * Mode 0 form. The owner argument is not stored.
     */
    public MediaPlayerPauseObserver(LifecycleOwner owner, MediaPlayer mediaPlayer, MutableState mutableState) {
        this.mode = 0;
        this.player = mediaPlayer;
        this.playerState = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int mode = this.mode;
        MutableState playerState = this.playerState;
        MediaPlayer player = this.player;
        switch (mode) {
            case 0:
                if (event == Lifecycle.Event.ON_PAUSE) {
                    if (player != null) {
                        // Any Throwable from pause is discarded, so a player in a state that
                        // cannot pause still leads to the state being cleared.
                        try {
                            player.pause();
                        } catch (Throwable th) {
                        }
                    }
                    // Runs even when the player is null, so the state reads false after every
                    // pause event.
                    playerState.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                // Mode 1 pauses without a catch, so an exception from pause propagates and the
                // state is not cleared.
                switch (event) {
                    case ON_PAUSE:
                        if (player != null) {
                            player.pause();
                        }
                        playerState.setValue(Boolean.FALSE);
                        return;
                    default:
                        return;
                }
        }
    }

    public MediaPlayerPauseObserver(MediaPlayer mediaPlayer, MutableState mutableState) {
        this.mode = 1;
        this.player = mediaPlayer;
        this.playerState = mutableState;
    }
}
