/*
 * Pairs a fixed MediaPlayer with a TextureView and a Surface, both null until assigned.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

public final class VideoHolder {
    public final MediaPlayer player;
    public TextureView textureView;
    public Surface surface;
    
    public VideoHolder(final MediaPlayer player) {
        this.player = player;
    }
}
