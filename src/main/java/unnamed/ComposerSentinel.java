package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the value of a slot with nothing remembered yet, under the name the settings
 * rows use.
 */
public final class ComposerSentinel {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSentinel() {
    }
}
