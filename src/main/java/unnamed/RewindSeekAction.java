package unnamed;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Seeks ten seconds back, not before the start, and reports the new position.
 */
public final class RewindSeekAction implements Callback {
    public final int startPosition;
    public final MediaPlayer player;
    public final Function1 onSeeked;

    public RewindSeekAction(int startPosition, MediaPlayer player, Function1 onSeeked) {
        this.startPosition = startPosition;
        this.player = player;
        this.onSeeked = onSeeked;
    }

    @Override
    public Object invoke() {
        // Start 4000 seeks to 0, start 25000 to 15000.
        int target = Math.max(0, startPosition - 10000);
        player.seekTo(target);
        onSeeked.invoke(Integer.valueOf(target));
        return Unit.INSTANCE;
    }
}
