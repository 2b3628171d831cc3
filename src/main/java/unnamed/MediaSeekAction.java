/*
 * Moves a MediaPlayer forward from a start position fixed at construction, then reports the
 * position it sought to through onSeeked. The start is captured once, so repeated invokes seek to
 * the same target instead of going further ahead each time.
 */
package unnamed;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaSeekAction implements Function0 {
    public final Function1 onSeeked;
    public final MediaPlayer player;
    public final int maxPosition;
    public final int startPosition;

    public MediaSeekAction(int startPosition, int maxPosition, MediaPlayer player, Function1 onSeeked) {
        this.startPosition = startPosition;
        this.maxPosition = maxPosition;
        this.player = player;
        this.onSeeked = onSeeked;
    }

    // Skips ten seconds ahead, capped at the maximum position.
    @Override
    public final Object invoke() {
        int i = 10000;
        // For example, start 5000 and max 12000 give 15000, which is past the max, so the player
        // seeks to 12000. Start 1000 seeks to 11000.
        if (this.startPosition + 10000 <= this.maxPosition) {
            i += this.startPosition;
        } else {
            i = this.maxPosition;
        }
        this.player.seekTo(i);
        this.onSeeked.invoke(Integer.valueOf(i));
        return n45.a;
    }
}
