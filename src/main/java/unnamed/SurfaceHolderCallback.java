/*
 * Keeps a MediaPlayer attached to a SurfaceHolder's lifetime. The player is read from a Compose
 * state at each callback, so the current player is used rather than the one present at
 * construction. It is given the holder as its display when the surface is created and detached
 * when the surface is destroyed. A null player is ignored, and size changes do nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
    public final int mode;
    public final MutableState playerState;

    /**
     * The mode is stored, but both branches of each callback do the same thing, so its value does
     * not change behavior.
     */
    public SurfaceHolderCallback(int mode, MutableState playerState) {
        this.mode = mode;
        this.playerState = playerState;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        int mode = this.mode;
        // Only rejects a null holder. Format and size changes need no action because the display
        // stays bound to the same holder.
        surfaceHolder.getClass();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        int mode = this.mode;
        MutableState valueHolder = this.playerState;
        surfaceHolder.getClass();
        switch (mode) {
            case 0:
                // Read at callback time, so a player stored in the state after this callback was
                // registered is still attached.
                MediaPlayer mediaPlayer = (MediaPlayer) valueHolder.getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(surfaceHolder);
                    return;
                }
                return;
            default:
                MediaPlayer mediaPlayer2 = (MediaPlayer) valueHolder.getValue();
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setDisplay(surfaceHolder);
                    return;
                }
                return;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        int mode = this.mode;
        MutableState valueHolder = this.playerState;
        surfaceHolder.getClass();
        switch (mode) {
            case 0:
                MediaPlayer mediaPlayer = (MediaPlayer) valueHolder.getValue();
                if (mediaPlayer != null) {
                    // Detaching before the surface goes away stops the player from rendering to a
                    // destroyed surface.
                    mediaPlayer.setDisplay((SurfaceHolder) null);
                    return;
                }
                return;
            default:
                MediaPlayer mediaPlayer2 = (MediaPlayer) valueHolder.getValue();
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setDisplay((SurfaceHolder) null);
                    return;
                }
                return;
        }
    }
}
