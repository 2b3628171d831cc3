package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The verify_email route under the name the graph uses: the code screen after sign-up
 * (Utf8Codec.renderVerificationScreen), with its two callbacks; a null view model takes the one of
 * the current ViewModelStoreOwner.
 */
public final class PairedCallbackScreen {
    private PairedCallbackScreen() {
    }

    public static void show(Callback onVerified, Callback onBack, VerifyCodeViewModel viewModel, Composer composer, int changed) {
        Utf8Codec.renderVerificationScreen(onVerified, onBack, viewModel, composer, changed);
    }
}
