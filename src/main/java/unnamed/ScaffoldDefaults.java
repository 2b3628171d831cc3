package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Top-bar contents under this holder name (not the library's
 * androidx.compose.material3.ScaffoldDefaults).
 */
public final class ScaffoldDefaults {
    /** The back navigation icon. */
    public static final ComposableLambda NAV_ICON = ComposableLambdaKt.composableLambdaInstance(-1214577335, false, new BackIconContent());

    private ScaffoldDefaults() {
    }
}
