/*
 * Draws one password-recovery step as a navigation destination's content. It remembers a success
 * callback and a back callback for the current controller. It then passes both, with the shared
 * recovery view model, to that step's MiscUtils composable.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The first two steps of password recovery, chosen by step: 0 forgot_password (the email, then on
 * to recovery_otp), 1 recovery_otp (the code, then on to new_password). Back leaves the step.
 */
public final class AuthRoute implements Function4 {
    public final PasswordRecoveryViewModel recovery;
    public final NavHostController navController;
    public final int step;

    public AuthRoute(PasswordRecoveryViewModel recovery, NavHostController navController, int step) {
        this.recovery = recovery;
        this.navController = navController;
        this.step = step;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        ((AnimatedContentScope) scope).getClass();
        ((NavBackStackEntry) entry).getClass();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The callbacks are remembered per controller, like ActionRouter's.
        boolean changed = composer.changed(this.navController);
        Object onSuccess = composer.rememberedValue();
        if (changed || onSuccess == EmptyMarker.EMPTY) {
            // Step 0 gets NavigationLambda tag 1 and every other step tag 27; the back callback
            // below picks 2 or 6 the same way.
            onSuccess = new NavigationLambda(this.navController, this.step == 0 ? 1 : 27);
            composer.updateRememberedValue(onSuccess);
        }
        boolean changed2 = composer.changed(this.navController);
        Object onBack = composer.rememberedValue();
        if (changed2 || onBack == EmptyMarker.EMPTY) {
            onBack = new NavigationLambda(this.navController, this.step == 0 ? 2 : 6);
            composer.updateRememberedValue(onBack);
        }
        // Any step other than 0, not only 1, draws the code step.
        if (this.step == 0) {
            MiscUtils.forgotPasswordStep(this.recovery, (Callback) onSuccess, (Callback) onBack, composer, 0);
        } else {
            MiscUtils.recoveryCodeStep(this.recovery, (Callback) onSuccess, (Callback) onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
