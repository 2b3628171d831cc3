/*
 * Handles MediaPlayer's completion callback by writing Compose state: playing is set to false,
 * then the position state takes whatever the duration state holds.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/** At the end of the video playback stops and the position shows the full duration. */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState playingState;
    public final MutableIntState durationState;
    public final MutableIntState positionState;

    public PlayerCompletionListener(MutableState playingState, MutableIntState durationState, MutableIntState positionState) {
        this.playingState = playingState;
        this.durationState = durationState;
        this.positionState = positionState;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        playingState.setValue(Boolean.FALSE);
        // The position comes from durationState rather than from the player, so it shows the full
        // length; for example, a duration of 5000 ms puts the position at 5000.
        positionState.setIntValue(durationState.getIntValue());
    }
}
