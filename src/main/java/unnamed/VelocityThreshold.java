package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

/**
 * Velocity threshold of a modal sheet: a fling faster than 125 dp per second moves to the next
 * anchor. The index is the number of the lambda class this stands for and is not read.
 */
public final class VelocityThreshold implements Function0 {
    public final int index;
    public final Density density;

    public VelocityThreshold(int index, Density density) {
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        // 125 dp in pixels (dp times the density's scale factor).
        return Float.valueOf(125.0f * this.density.getDensity());
    }
}
