package unnamed;

import androidx.compose.animation.core.TwoWayConverter;

/**
 * A Compose value-to-vector converter as the progress indicators hold it.
 */
public final class VectorConverter {
    public final TwoWayConverter converter;

    public VectorConverter(TwoWayConverter converter) {
        this.converter = converter;
    }
}
