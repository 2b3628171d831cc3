package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The scrolling, centred column that the sign-up and password-recovery screens are drawn in
 * (AuthScreenContainer in AuthScreens.kt).
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void screenContainer(ComposableLambda content, Composer composer, int changed) {
        AuthScreensKt.AuthScreenContainer(content, composer, changed & 0xe);
    }
}
