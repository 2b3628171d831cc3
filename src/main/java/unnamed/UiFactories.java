package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

/**
 * Compose factories of the test setup screen under an invented holder name.
 */
public final class UiFactories {
    private UiFactories() {
    }

    /** BorderStroke(width, color). */
    public static BorderStroke borderStroke(float width, long color) {
        return UiCalls.borderStroke(width, color);
    }

    /** The selected-QBank banner's icon: the filled check circle. */
    public static ImageVector bannerIcon() {
        return UiCalls.checkCircle();
    }

    /** LaunchedEffect(key) { block }: the block restarts whenever key changes. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
