package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;

/**
 * Submits the sign-in form: from the password field's keyboard action (variant 0) and from the
 * Sign In button (variant 1). Both run Crypto.submitLogin: the keyboard is hidden, the focus
 * cleared, the fields checked and the sign-in started.
 */
public final class LoginSubmitLambda extends MethodReference implements Callback {
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focusManager;
    public final AccountActivationViewModel loginModel;
    public final int variant;

    public LoginSubmitLambda(SoftwareKeyboardController keyboard, FocusManager focusManager, AccountActivationViewModel loginModel, int variant) {
        super(0, 0, AccountActivationViewModel.class, loginModel, "signIn", "signIn()V");
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.loginModel = loginModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Crypto.submitLogin(this.keyboard, this.focusManager, this.loginModel);
        return Unit.INSTANCE;
    }
}
