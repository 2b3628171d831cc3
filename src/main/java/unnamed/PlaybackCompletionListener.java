package unnamed;

import android.media.MediaPlayer;

/**
 * When playback completes, clears the playing flag and copies the current position from the source
 * tracker to the sink.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaybackStateHolder audioController;
    public final ProgressTracker positionSource;
    public final ProgressTracker positionSink;

    public PlaybackCompletionListener(PlaybackStateHolder audioController, ProgressTracker positionSource, ProgressTracker positionSink) {
        this.audioController = audioController;
        this.positionSource = positionSource;
        this.positionSink = positionSink;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The flag is cleared before the position is read and copied.
        MediaBlocks.setStateValue(audioController, false);
        int position = positionSource.position();
        positionSink.update(position);
    }
}
