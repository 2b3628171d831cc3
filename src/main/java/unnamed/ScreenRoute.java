/*
 * Supplies the composable body of one navigation destination: one of three constructors fixes the
 * kind and the arguments it needs, and invoke, called with the animated scope, the back-stack
 * entry, the composer and the changed flags, dispatches on that kind to one route composable. Kind
 * 0 calls AuthRoutesKt.LoginRoute with the controller, the recovery model and the login message.
 * Kinds 1 and 2 call TabRoutesKt.HomeRoute or TabRoutesKt.SessionHistoryRoute with the controller
 * and the status.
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
 * The content of three routes, chosen by the constructor: 0 login, 1 home, 2 session_history.
 * Like ActionRouter it takes the entry's scope, the entry, the composer and the changed flags.
 */
public final class ScreenRoute implements Function4 {
    public final int kind;
    public final NavHostController navController;
    public final PasswordRecoveryViewModel recovery;
    public final State status;
    public final State loginMessage;
    public final AccessManager accessManager;
    public final String currentRoute;

    /** login: the sign-in screen, with the recovery flow and the message left for it. */
    public ScreenRoute(NavHostController navController, PasswordRecoveryViewModel recovery, State status, State loginMessage) {
        // The login constructor leaves the access fields null, and invoke later casts its
        // loginMessage to MutableState.
        this.kind = 0;
        this.navController = navController;
        this.recovery = recovery;
        this.status = status;
        this.loginMessage = loginMessage;
        this.accessManager = null;
        this.currentRoute = null;
    }

    /** home, with the access state. */
    public ScreenRoute(State status, NavHostController navController, AccessManager accessManager, String currentRoute) {
        this.kind = 1;
        this.navController = navController;
        this.recovery = null;
        this.status = status;
        this.loginMessage = null;
        this.accessManager = accessManager;
        this.currentRoute = currentRoute;
    }

    /** session_history, with the access state. */
    public ScreenRoute(NavHostController navController, State status, AccessManager accessManager, String currentRoute) {
        // This constructor differs from the home constructor only in the order of its first two
        // parameters, and that order alone picks kind 2.
        this.kind = 2;
        this.navController = navController;
        this.recovery = null;
        this.status = status;
        this.loginMessage = null;
        this.accessManager = accessManager;
        this.currentRoute = currentRoute;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        ((AnimatedContentScope) scope).getClass();
        ((NavBackStackEntry) entry).getClass();
        // The two casts above throw on an argument of the wrong type, and getClass throws on null,
        // before any route is composed.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed flags are only cast and read; each route is called with changed flags 0
        // rather than the incoming ones.
        switch (this.kind) {
            case 0:
                // This cast throws ClassCastException unless the login constructor was given a
                // MutableState.
                AuthRoutesKt.LoginRoute(this.navController, this.recovery, (MutableState) this.loginMessage, composer, 0);
                break;
            case 1:
                TabRoutesKt.HomeRoute(this.navController, this.status, composer, 0);
                break;
            // Kind 2, the only other value any constructor sets, lands here.
            default:
                TabRoutesKt.SessionHistoryRoute(this.navController, this.status, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
