package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

/** A player error shows the error state and stops playback; the error counts as handled. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final MutableState errorState;
    public final MutableState playingState;

    public PlayerErrorListener(int kind, MutableState errorState, MutableState playingState) {
        this.kind = kind;
        this.errorState = errorState;
        this.playingState = playingState;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        errorState.setValue(Boolean.TRUE);
        playingState.setValue(Boolean.FALSE);
        return true;
    }
}
