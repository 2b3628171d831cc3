package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Companion.Empty, the slot table's "nothing remembered yet" marker, under its obfuscated
 * name.
 */
public final class x90 {
    public static final Object a = Composer.Companion.getEmpty();

    private x90() {
    }
}
