package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/**
 * Positional threshold of a modal sheet: a drag settles on the next anchor once it has moved
 * 56 dp, whatever the distance between the anchors. The index is the number of the lambda class
 * this stands for and is not read.
 */
public final class PositionalThreshold implements Function1 {
    public final int index;
    public final Density density;

    public PositionalThreshold(int index, Density density) {
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object invoke(Object totalDistance) {
        // 56 dp in pixels (dp times the density's scale factor).
        return Float.valueOf(56.0f * this.density.getDensity());
    }
}
