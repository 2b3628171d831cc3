/*
 * Keeps every argument of one ProgressIndicatorKt.DeterminateIndicator call so that the call can
 * be made again later. When the composer invokes it with a composer and a flags value, it ignores
 * the flags and passes the stored values back in their original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ProgressIndicatorKt.DeterminateIndicator with the same arguments when its scope
 * recomposes.
 */
public final class DeterminateLinearRestart implements Function2 {
    public final Function0 progress;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float strokeWidth;
    public final Function1 content;
    /**
     * The caller's changed bitmask, stored as received. Invoke sets its lowest bit before passing
     * it on.
     */
    public final int changed;
    /**
     * Bitmask of the optional parameters that took their defaults. It is passed back unchanged, so
     * the same parameters default again.
     */
    public final int defaults;

    public DeterminateLinearRestart(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float strokeWidth,
            Function1 content, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Or-ing in 1 and passing the mask through updateChangedFlags marks the call as forced.
        // The indicator then recomposes instead of skipping, even when the stored arguments
        // compare equal.
        ProgressIndicatorKt.DeterminateIndicator(this.progress, this.modifier, this.color, this.trackColor, this.strokeCap, this.strokeWidth,
                this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
