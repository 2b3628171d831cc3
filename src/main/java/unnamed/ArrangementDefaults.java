package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement's defaults under the names the library rows use.
 */
public final class ArrangementDefaults {
    /** A column's default arrangement (Arrangement.Top). */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();

    private ArrangementDefaults() {
    }
}
