/*
 * On invoke, drives a MediaPlayer and its Compose state. Mode 0 rewinds to the start and clears
 * both the position and the slider progress; mode 1 seeks to the position the slider holds. The
 * player sits in a MutableState and may be null, but the Compose states are updated either way.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.media.MediaPlayer;

public final class MediaSeekTask implements Callback {
    public final int mode;
    public final MutableState playerRef;
    public final MutableIntState positionState;
    public final MutableFloatState progressState;

    /**
     * Parameter order alone selects the mode: this overload gives mode 0 (rewind), and the
     * float-first overload gives mode 1 (seek to slider).
     */
    public MediaSeekTask(MutableState playerRef, MutableIntState positionState, MutableFloatState progressState) {
        this.mode = 0;
        this.playerRef = playerRef;
        this.positionState = positionState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableIntState progressTracker = this.positionState;
        MutableState playerState = this.playerRef;
        MutableFloatState sliderValueSetter = this.progressState;
        switch (i) {
            case 0:
                MediaPlayer player = (MediaPlayer) playerState.getValue();
                if (player != null) {
                    player.seekTo(0);
                }
                progressTracker.setIntValue(0);
                sliderValueSetter.setFloatValue(0.0f);
                return unit;
            default:
                // The slider value is passed to seekTo, which takes milliseconds, and the cast
                // truncates it toward zero: 1234.9f seeks to 1234.
                int position = (int) sliderValueSetter.getFloatValue();
                MediaPlayer player2 = (MediaPlayer) playerState.getValue();
                if (player2 != null) {
                    player2.seekTo(position);
                }
                progressTracker.setIntValue(position);
                return unit;
        }
    }

    /**
     * Same three fields as the other overload, but the float state comes first, which selects mode
     * 1.
     */
    public MediaSeekTask(MutableFloatState progressState, MutableState playerRef, MutableIntState positionState) {
        this.mode = 1;
        this.progressState = progressState;
        this.playerRef = playerRef;
        this.positionState = positionState;
    }
}
