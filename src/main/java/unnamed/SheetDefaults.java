package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

/**
 * Defaults of the modal sheet: the sheet moves between its anchors with a 300 ms tween on the
 * fast-out-slow-in curve, as material3's bottom sheets do.
 */
public final class SheetDefaults {
    public static final AnimationSpec AnimationSpec = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());

    private SheetDefaults() {
    }
}
