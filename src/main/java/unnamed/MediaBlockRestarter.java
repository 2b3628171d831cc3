/*
 * Serves as the restart lambda for a media block. When Compose invokes it with a Composer, it
 * calls the same renderer again with the stored block and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.example.domain.model.content.ContentBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a media block with the arguments of its last call: kind 1 the video block, kind 2
 * the audio block.
 */
public final class MediaBlockRestarter implements Function2 {
    public final int changed;
    public final int kind;
    public final ContentBlock block;
    public final Modifier modifier;

    public MediaBlockRestarter(int changed, int kind, ContentBlock block, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.block = block;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get their low bit set and pass through updateChangedFlags
        // before the rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 1 takes the audio branch, and the cast there throws
        // ClassCastException if block is not an AudioBlock.
        if (kind == 1) {
            MediaBlocks.renderVideoBlock((ContentBlock.VideoBlock) block, modifier, (Composer) composer, flags);
        } else {
            MediaBlocks.renderAudioBlock((ContentBlock.AudioBlock) block, modifier, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
