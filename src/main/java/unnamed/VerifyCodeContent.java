/*
 * Connects the verification screen's column slot to VerifyCodeForm. The constructor captures the
 * account key, view model, keyboard and focus handles, back callback and three states. invoke then
 * either skips the group or draws the form with exactly those values. The states are handed on
 * unread, so their values are read inside the form's own composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the code verification screen's column (Utf8Codec.renderVerificationScreen): the form
 * of VerifyCodeForm.kt with the states the screen collected.
 */
public final class VerifyCodeContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final String accountKey;
    public final VerifyCodeViewModel viewModel;
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focusManager;
    public final Callback onBack;
    public final State codeState;
    public final State enteredCode;
    public final State cooldown;

    public VerifyCodeContent(String accountKey, VerifyCodeViewModel viewModel, SoftwareKeyboardController keyboard, FocusManager focusManager, Callback onBack, State codeState, State enteredCode, State cooldown) {
        this.accountKey = accountKey;
        this.viewModel = viewModel;
        this.keyboard = keyboard;
        this.focusManager = focusManager;
        this.onBack = onBack;
        this.codeState = codeState;
        this.enteredCode = enteredCode;
        this.cooldown = cooldown;
    }

    @Override
    public Unit invoke(ColumnScope column, Composer composer, Integer changed) {
        // 17 = 1|16: the group is skipped only when the caller reports no change and does not
        // force it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The changed mask of 0 marks every argument as uncertain, so the form checks each
            // argument for changes itself instead of trusting this caller.
            VerifyCodeFormKt.VerifyCodeForm(accountKey, viewModel, keyboard, focusManager, onBack, codeState, enteredCode, cooldown, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
