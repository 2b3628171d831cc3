package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the marker of a slot with nothing remembered yet, under the names the screens use.
 */
public final class ComposerConstants {
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
