/*
 * A two-form composable lambda that draws either the confirm or the cancel button for an account
 * switch. The form is fixed by the case index given at construction. Both forms cache a bound
 * reference to the view model's method in the composer's remembered slot. That reference is
 * rebuilt only when the view model instance changes, and it serves as the button's click handler.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.Unit;

public final class AccountSwitchLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 draws the confirm button and any other value draws the cancel
     * button.
     */
    public final int caseIndex;
    /**
     * The view model whose confirm or cancel method the button calls; it is also the key that
     * invalidates the remembered reference.
     */
    public final AccountActivationViewModel viewModel;

    public AccountSwitchLambda(AccountActivationViewModel accountActivationViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = accountActivationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        AccountActivationViewModel accountActivationViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the flags argument equal 2 when no input changed; only in
                // that case may a skipping composer jump past the group instead of emitting the
                // button again.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    boolean changed = composer.changed(accountActivationViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // Builds a new reference when the view model differs from the last composition
                    // or the slot is still empty; otherwise the same instance is reused across
                    // recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BoundFunctionReference(0, accountActivationViewModel, AccountActivationViewModel.class, "confirmAccountSwitch", "confirmAccountSwitch()V", 0, 18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.Button((Function0) ((KFunction) rememberedValue), null, false, null, null, null, null, null, null, (Function3) AccountSwitchContents.confirmBody, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    boolean changed2 = composer2.changed(accountActivationViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new BoundFunctionReference(0, accountActivationViewModel, AccountActivationViewModel.class, "cancelAccountSwitch", "cancelAccountSwitch()V", 0, 19);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonKt.Button((Function0) ((KFunction) rememberedValue2), null, false, null, null, null, null, null, null, (Function3) AccountSwitchContents.cancelBody, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
