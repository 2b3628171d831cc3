package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty slot marker (Composer.Companion.getEmpty()) under the name the renderers
 * compare remembered values with.
 */
public final class ComposerCompanion {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }

    /** The same marker under the name the explanation section uses. */
    public static final Object Empty = EMPTY;
}
