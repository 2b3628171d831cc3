package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * androidx.compose.runtime.RecomposeScopeImplKt under the name the screens use.
 */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    // The changed flags a restarted composable passes on: each "same" bit becomes "different".
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
