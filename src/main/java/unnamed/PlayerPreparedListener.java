/*
 * Handles MediaPlayer's prepared callback by writing three Compose states: prepared becomes true,
 * the duration is stored, and the aspect ratio changes only if the player already reports a
 * non-zero video size.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Marks the video player prepared and records its duration and, once the video size is known,
 * its aspect ratio.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MutableState preparedState;
    public final MutableIntState durationState;
    public final MutableFloatState aspectRatioState;

    public PlayerPreparedListener(MutableState preparedState, MutableIntState durationState, MutableFloatState aspectRatioState) {
        this.preparedState = preparedState;
        this.durationState = durationState;
        this.aspectRatioState = aspectRatioState;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        preparedState.setValue(Boolean.TRUE);
        // getDuration returns -1 when no duration is available, and max keeps the stored value at
        // 0 or above.
        durationState.setIntValue(Math.max(0, mediaPlayer.getDuration()));
        int width = mediaPlayer.getVideoWidth();
        int height = mediaPlayer.getVideoHeight();
        // A zero size leaves the ratio as it was; the float cast avoids integer division, so 1920
        // by 1080 gives about 1.78, not 1.
        if (width > 0 && height > 0) {
            aspectRatioState.setFloatValue(width / (float) height);
        }
    }
}
