package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the value rememberedValue() returns for a slot that holds nothing yet, under the
 * names the screens compare against.
 */
public final class ComposerSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private ComposerSentinels() {
    }
}
