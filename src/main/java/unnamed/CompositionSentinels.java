package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the value that rememberedValue returns for a slot that has not been filled yet.
 */
public final class CompositionSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private CompositionSentinels() {
    }
}
