package unnamed;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigate { ... } option blocks of NavigationLambda, chosen by kind. Leaving the splash or
 * the auth flow for home or login removes the screens behind it, so back does not return to them;
 * moving forward inside the auth flow keeps the previous screen for back, but for the sent sign-up form.
 */
public final class NavOptionsLambda implements Function1 {
    public final int kind;

    public NavOptionsLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind >= 100) {
            // The popUpTo blocks: 100 also removes the target, 101 saves the popped state.
            PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
            if (this.kind == 100) {
                popUpTo.setInclusive(true);
            } else {
                popUpTo.setSaveState(true);
            }
            return Unit.INSTANCE;
        }
        NavOptionsBuilder options = (NavOptionsBuilder) obj;
        options.getClass();
        switch (this.kind) {
            case 14:
            case 17:
                // Splash to login (14) or home (17): the splash leaves the back stack.
                options.popUpTo("splash", new NavOptionsLambda(100));
                break;
            case 4:
                // Back to login at the end of password recovery: the recovery screens and the old
                // login entry are removed.
                options.popUpTo("login", new NavOptionsLambda(100));
                break;
            case 10:
            case 11:
            case 12:
            case 21:
                // Home after verification, or login after sign-out or with nothing to go back to:
                // the whole back stack is cleared.
                options.popUpTo(0, new NavOptionsLambda(100));
                break;
            case 13:
                // Session history from a finished session: back to the start and into the tab.
                options.popUpTo(0, new NavOptionsLambda(101));
                break;
            case 5:
                // Practice setup to the new session: the setup screen leaves the back stack, so
                // back from the session returns to where the setup was opened.
                options.popUpTo("practice_setup", new NavOptionsLambda(100));
                break;
            case 8:
                // Sign-up to its code step: the filled form leaves the back stack, so back returns
                // to login, whence a new form can be opened (the old one would move on again).
                options.popUpTo("signup", new NavOptionsLambda(100));
                break;
            case 15:
                // Test setup to the new session, likewise.
                options.popUpTo("test_setup?qbankId={qbankId}", new NavOptionsLambda(100));
                break;
            default:
                // Forward steps (3, 7, 19) only keep a single copy of the target on top.
                break;
        }
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
