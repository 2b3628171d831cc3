/*
 * Composes the new password step of password recovery as a navigation destination. It builds two
 * remembered callbacks and passes them, with the recovery view model, to
 * MiscUtils.newPasswordStep. The success callback stores a message in the shared login message
 * state and then runs NavigationLambda kind 26, and the back callback is NavigationLambda kind 6.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The last step of password recovery (new_password): once the new password is set, the login
 * screen gets a message and opens in place of the recovery screens; back leaves the step.
 */
public final class NewPasswordRoute implements Function4 {
    public final PasswordRecoveryViewModel recovery;
    public final NavHostController navController;
    public final State loginMessage;
    public final int step;

    public NewPasswordRoute(PasswordRecoveryViewModel recovery, NavHostController navController, State loginMessage, int step) {
        this.recovery = recovery;
        this.navController = navController;
        this.loginMessage = loginMessage;
        this.step = step;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        ((AnimatedContentScope) scope).getClass();
        ((NavBackStackEntry) entry).getClass();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        final NavHostController navController = this.navController;
        // The field is declared as State but must hold a MutableState, because the success
        // callback writes to it; a read-only State would throw ClassCastException here.
        final MutableState message = (MutableState) this.loginMessage;
        // The non-short-circuit | makes both changed calls run on every composition, which keeps
        // the composer's slot order stable. The callback is rebuilt only when one of its captured
        // values changes or nothing has been stored yet.
        boolean changed = composer.changed(navController) | composer.changed(message);
        Object onSuccess = composer.rememberedValue();
        if (changed || onSuccess == EmptyMarker.EMPTY) {
            onSuccess = new Callback() {
                @Override
                public Object invoke() {
                    message.setValue("Password updated. Sign in with your new password.");
                    return new NavigationLambda(navController, 26).invoke();
                }
            };
            composer.updateRememberedValue(onSuccess);
        }
        boolean changed2 = composer.changed(navController);
        Object onBack = composer.rememberedValue();
        if (changed2 || onBack == EmptyMarker.EMPTY) {
            onBack = new NavigationLambda(navController, 6);
            composer.updateRememberedValue(onBack);
        }
        MiscUtils.newPasswordStep(this.recovery, (Callback) onSuccess, (Callback) onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
