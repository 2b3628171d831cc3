package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the value of a slot with nothing remembered yet (ComposerDefaults.EMPTY).
 */
public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;

    private ComposerEmpty() {
    }
}
