/*
 * Seeks the MediaPlayer held in a state to the slider fraction of its duration; both kinds run the
 * same seek.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.media.MediaPlayer;

public final class SeekToPositionAction implements Callback {
    public final int kind;
    /**
     * Holds the MediaPlayer, or null before one exists.
     */
    public final MutableState playerState;
    /**
     * Slider position as a fraction of the track length.
     */
    public final MutableFloatState progress;

    public SeekToPositionAction(int i, MutableState mutableState, MutableFloatState sliderValueSetter) {
        this.kind = i;
        this.playerState = mutableState;
        this.progress = sliderValueSetter;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        MutableState mutableState = this.playerState;
        MutableFloatState sliderValueSetter = this.progress;
        switch (this.kind) {
            case 0: {
                MediaPlayer mediaPlayer = (MediaPlayer) mutableState.getValue();
                // Skips when there is no player or the duration is 0 or below, since no position
                // can be derived then.
                if (mediaPlayer != null && mediaPlayer.getDuration() > 0) {
                    // E.g. a fraction of 0.25 on a 200000 ms track seeks to 50000 ms. The product
                    // is truncated to an int.
                    mediaPlayer.seekTo((int) (sliderValueSetter.getFloatValue() * mediaPlayer.getDuration()));
                }
                return Unit.INSTANCE;
            }
            default: {
                MediaPlayer mediaPlayer = (MediaPlayer) mutableState.getValue();
                if (mediaPlayer != null && mediaPlayer.getDuration() > 0) {
                    mediaPlayer.seekTo((int) (sliderValueSetter.getFloatValue() * mediaPlayer.getDuration()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
