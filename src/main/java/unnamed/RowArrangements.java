package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Row arrangements under an invented holder name.
 */
public final class RowArrangements {
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();

    private RowArrangements() {
    }
}
