/*
 * Captures the video block, its MediaPlayer, the player view holder and the Compose states for
 * playing, position, overlay, fullscreen, errors, aspect ratio, preparation and duration. On each
 * invoke it draws MediaPlayerViews.videoPlayer with exactly these objects. Compose may skip that
 * drawing when it reports no change and is already skipping.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.example.domain.model.content.ContentBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The inside of the video block's card (MediaPlayerViews.videoPlayer). */
public final class VideoPlayerContent implements Function2 {
    public final ContentBlock.VideoBlock block;
    public final MediaPlayer player;
    public final PlayerViewHolder playerView;
    public final MutableState playingState;
    public final MutableIntState positionState;
    public final MutableState overlayState;
    public final MutableState fullscreenState;
    public final MutableState errorState;
    public final MutableFloatState aspectRatioState;
    public final MutableState fullscreenClosedState;
    public final MutableState preparedState;
    public final MutableIntState durationState;

    public VideoPlayerContent(ContentBlock.VideoBlock block, MediaPlayer player, PlayerViewHolder playerView,
            MutableState playingState, MutableIntState positionState, MutableState overlayState, MutableState fullscreenState,
            MutableState errorState, MutableFloatState aspectRatioState, MutableState fullscreenClosedState,
            MutableState preparedState, MutableIntState durationState) {
        this.block = block;
        this.player = player;
        this.playerView = playerView;
        this.playingState = playingState;
        this.positionState = positionState;
        this.overlayState = overlayState;
        this.fullscreenState = fullscreenState;
        this.errorState = errorState;
        this.aspectRatioState = aspectRatioState;
        this.fullscreenClosedState = fullscreenClosedState;
        this.preparedState = preparedState;
        this.durationState = durationState;
    }

    /**
     * Compose calls this with the composer first and the changed flags boxed as an Integer second;
     * both casts depend on that order.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the two low bits of the changed flags are tested. A value of 2 means not forced and
        // nothing changed, so a skipping composer jumps to the group end. For example, 6 & 3 = 2
        // allows the skip, while 0 or 3 always draws.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 for both trailing flag ints, so no argument is marked as known unchanged
            // and videoPlayer checks each one itself.
            MediaPlayerViews.videoPlayer(block, player, playerView, playingState, positionState, overlayState, fullscreenState,
                    errorState, aspectRatioState, fullscreenClosedState, preparedState, durationState, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
