package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the video player. Kind 19 is the seek slider's value change: the player seeks to
 * the new position in milliseconds and onSeek gets it. Kind 20 is the AndroidView factory of the
 * video view: it returns the player's surface view for the context, which calls the release
 * callback held in the state when its surface goes away.
 */
public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 20) {
            PlayerViewHolder holder = (PlayerViewHolder) first;
            MutableState releaseState = (MutableState) second;
            return holder.obtainView((Context) arg, () -> {
                Object release = releaseState.getValue();
                if (release instanceof Function0) {
                    ((Function0) release).invoke();
                }
                return Unit.INSTANCE;
            });
        }
        MediaPlayer player = (MediaPlayer) first;
        int position = (int) ((Float) arg).floatValue();
        if (player != null) {
            try {
                player.seekTo(position);
            } catch (IllegalStateException ignored) {
                // Not prepared yet; the position is still reported.
            }
        }
        ((Function1) second).invoke(Integer.valueOf(position));
        return Unit.INSTANCE;
    }
}
