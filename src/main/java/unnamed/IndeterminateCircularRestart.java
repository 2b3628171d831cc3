/*
 * Holds the arguments of one IndeterminateCircularIndicator call so the composition can replay it,
 * and invoke passes each field back in its original position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ProgressIndicatorKt.IndeterminateCircularIndicator with the same arguments when its scope
 * recomposes.
 */
public final class IndeterminateCircularRestart implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final int changed;
    public final int defaults;

    /**
     * defaults is the mask of parameters the first call left to their defaults, so the replay
     * fills in the same ones rather than the stored values.
     */
    public IndeterminateCircularRestart(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed | 1 sets the force bit so the replay is not skipped, and the flags the composer
        // passes to invoke are not read.
        ProgressIndicatorKt.IndeterminateCircularIndicator(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
