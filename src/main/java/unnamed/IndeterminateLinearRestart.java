/*
 * Holds the arguments of one IndeterminateLinearIndicator call for the composition to replay.
 * Unlike the circular replay it carries no defaults mask, so only the changed flags go back with
 * the arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ProgressIndicatorKt.IndeterminateLinearIndicator with the same arguments when its scope
 * recomposes.
 */
public final class IndeterminateLinearRestart implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float strokeWidth;
    public final int changed;

    public IndeterminateLinearRestart(Modifier modifier, long color, long trackColor, int strokeCap, float strokeWidth, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Setting bit 1 of changed forces the replay instead of letting it be skipped, and the
        // flags argument of invoke is not read.
        ProgressIndicatorKt.IndeterminateLinearIndicator(this.modifier, this.color, this.trackColor, this.strokeCap, this.strokeWidth,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
