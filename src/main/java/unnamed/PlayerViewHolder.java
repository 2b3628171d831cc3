package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;

/**
 * The surface a video player draws on. One SurfaceView per context is kept and moved between
 * the inline and the fullscreen host; the player draws on it while its surface exists, and the
 * host's release callback runs when the surface goes away.
 */
public final class PlayerViewHolder {
    public final MediaPlayer player;
    private SurfaceView view;
    private Function0 onRelease;

    public PlayerViewHolder(MediaPlayer player) {
        this.player = player;
    }

    public SurfaceView obtainView(Context context, Function0 onRelease) {
        this.onRelease = null;
        SurfaceView surfaceView = view;
        if (surfaceView == null || surfaceView.getContext() != context) {
            surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    try {
                        player.setDisplay(holder);
                    } catch (RuntimeException ignored) {
                        // A released player has no display to set.
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    try {
                        player.setDisplay(null);
                    } catch (RuntimeException ignored) {
                        // A released player has no display to clear.
                    }
                    Function0 release = PlayerViewHolder.this.onRelease;
                    if (release != null) {
                        release.invoke();
                    }
                }
            });
            view = surfaceView;
        }
        ViewParent parent = surfaceView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(surfaceView);
        }
        this.onRelease = onRelease;
        return surfaceView;
    }
}
