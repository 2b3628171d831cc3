package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;

/**
 * Submits the sign-up form: from the confirm field's keyboard action (variant 0) and from the
 * Sign Up button (variant 1). Both hide the keyboard, clear the focus, check the fields and start
 * the sign-up (MiscUtils.validateAndSubmit).
 */
public final class SignUpSubmitLambda extends MethodReference implements Callback {
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focusManager;
    public final EmailViewModel signUpModel;
    public final int variant;

    public SignUpSubmitLambda(SoftwareKeyboardController keyboard, FocusManager focusManager, EmailViewModel signUpModel, int variant) {
        super(0, 0, EmailViewModel.class, signUpModel, "signUp", "signUp()V");
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.signUpModel = signUpModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        MiscUtils.validateAndSubmit(this.keyboard, this.focusManager, this.signUpModel);
        return Unit.INSTANCE;
    }
}
