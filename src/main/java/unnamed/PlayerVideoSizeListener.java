package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableFloatState;

/** Keeps the video's aspect ratio (width / height) when the player reports a real size. */
public final class PlayerVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final MutableFloatState aspectRatioState;
    public final int kind;

    public PlayerVideoSizeListener(MutableFloatState aspectRatioState, int kind) {
        this.aspectRatioState = aspectRatioState;
        this.kind = kind;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        if (width > 0 && height > 0) {
            aspectRatioState.setFloatValue(width / (float) height);
        }
    }
}
