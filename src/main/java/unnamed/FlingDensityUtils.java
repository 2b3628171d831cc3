/*
 * Reads the platform scroll friction once at class load and offers a composable helper that
 * remembers a fling physics holder per screen density.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import android.view.ViewConfiguration;

public abstract class FlingDensityUtils {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingDensityHolder rememberFlingDensity(Composer composer) {
        Density value = (Density)composer.consume(CompositionLocals.LocalDensity);
        boolean invalid = composer.changed(value.getDensity());
        Object fvd = composer.rememberedValue();
        // A new holder is built on first composition or when the density value changes; otherwise
        // the remembered holder is reused.
        if ((invalid || (fvd == ComposerSentinels.EMPTY))) {
            fvd = new FlingDensityHolder(new FlingPhysics(value));
            composer.updateRememberedValue(fvd);
        }

        return (FlingDensityHolder)fvd;
    }
}
