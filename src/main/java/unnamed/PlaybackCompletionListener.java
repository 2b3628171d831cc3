/*
 * Media player completion callback that updates two pieces of Compose state when playback
 * finishes: it reports the controller as stopped and copies one int state into another.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableIntState;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState audioController;
    public final MutableIntState positionSource;
    public final MutableIntState positionSink;

    public PlaybackCompletionListener(MutableState audioController, MutableIntState positionSource, MutableIntState positionSink) {
        this.audioController = audioController;
        this.positionSource = positionSource;
        this.positionSink = positionSink;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Passes false to MediaBlocks.setStateValue for audioController before the positions are
        // touched.
        MediaBlocks.setStateValue(audioController, false);
        // Copies the current value of positionSource into positionSink on each completion.
        int position = positionSource.getIntValue();
        positionSink.setIntValue(position);
    }
}
