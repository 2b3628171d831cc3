package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose runtime helpers under their obfuscated holder name: I is updateChangedFlags, which the
 * restart lambdas apply to the change bits they pass on.
 */
public final class sk1 {
    private sk1() {
    }

    public static int I(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
