/*
 * Holds an audio block and the player's error, player, playing, position, duration, progress and
 * prepared states, and renders them through MediaPlayerViews.audioPlayer when Compose invokes it
 * as a composable lambda. The fields keep the very state objects passed in, so audioPlayer reads
 * and writes the caller's states.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.example.domain.model.content.ContentBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The inside of the audio block's card (MediaPlayerViews.audioPlayer). */
public final class AudioPlayerContent implements Function2 {
    public final ContentBlock.AudioBlock block;
    public final MutableState errorState;
    public final MutableState playerState;
    public final MutableState playingState;
    public final MutableIntState positionState;
    public final MutableIntState durationState;
    public final MutableFloatState progressState;
    public final MutableState preparedState;

    public AudioPlayerContent(ContentBlock.AudioBlock block, MutableState errorState, MutableState playerState,
            MutableState playingState, MutableIntState positionState, MutableIntState durationState,
            MutableFloatState progressState, MutableState preparedState) {
        this.block = block;
        this.errorState = errorState;
        this.playerState = playerState;
        this.playingState = playingState;
        this.positionState = positionState;
        this.durationState = durationState;
        this.progressState = progressState;
        this.preparedState = preparedState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // group is skipped; otherwise audioPlayer runs with 0 as its own change flags.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MediaPlayerViews.audioPlayer(block, errorState, playerState, playingState, positionState, durationState,
                    progressState, preparedState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
