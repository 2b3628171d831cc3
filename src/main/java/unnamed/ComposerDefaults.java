package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the value of a slot with nothing remembered yet, under an invented holder name.
 */
public final class ComposerDefaults {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = empty;

    private ComposerDefaults() {
    }
}
