/*
 * Callback that performs one of 28 fixed navigation actions on a NavHostController, chosen by
 * actionIndex, and returns Unit. Some indexes pop the back stack, some navigate to a named route
 * with a NavOptionsLambda options builder, and some go through
 * NavigationController.navigateDefault. Index 4 prefers returning to an existing entry, and
 * indexes 9 and 13 navigate only when popping fails. Any index outside 0 to 27 falls to the
 * default branch, which pops.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;

public final class NavigationLambda implements Callback {
	public final int actionIndex;
	public final NavHostController navigator;

	public NavigationLambda(NavHostController navigator, int actionIndex) {
		this.actionIndex = actionIndex;
		this.navigator = navigator;
	}

	@Override
	public final Object invoke() {
		switch(this.actionIndex) {
		case 0:
			this.navigator.popBackStack();
			break;
		case 1:
			// The integer given to NavOptionsLambda selects which options block is applied to this
			// navigation.
			this.navigator.navigate("recovery_otp", new NavOptionsLambda(3));
			break;
		case 2:
			this.navigator.popBackStack();
			break;
		case 3:
			this.navigator.popBackStack();
			break;
		case 4:
			// First tries to return to an existing session_history entry; a fresh navigation
			// happens only if that pop fails.
			if(!this.navigator.popBackStack("session_history", false, false)) {
				this.navigator.navigate("session_history", new NavOptionsLambda(13));
			}
			break;
		case 5:
			this.navigator.popBackStack();
			break;
		case 6:
			this.navigator.popBackStack();
			break;
		case 7:
			// Delegates to the shared helper with no extra argument and the fixed value 6, as the
			// other navigateDefault cases do.
			NavigationController.navigateDefault(this.navigator, "medical_library", null, 6);
			break;
		case 8:
			this.navigator.popBackStack();
			break;
		case 9:
			// popBackStack returns false when nothing was popped, so an empty back stack leads to
			// login instead of leaving the user stranded.
			if(!this.navigator.popBackStack()) {
				this.navigator.navigate("login", new NavOptionsLambda(11));
			}
			break;
		case 10:
			this.navigator.navigate("home", new NavOptionsLambda(10));
			break;
		case 11:
			this.navigator.popBackStack();
			break;
		case 12:
			this.navigator.popBackStack();
			break;
		case 13:
			// Same pop-or-login fallback as index 9, but with a different options block.
			if(!this.navigator.popBackStack()) {
				this.navigator.navigate("login", new NavOptionsLambda(12));
			}
			break;
		case 14:
			this.navigator.navigate("verify_email", new NavOptionsLambda(8));
			break;
		case 15:
			this.navigator.popBackStack();
			break;
		case 16:
			NavigationController.navigateDefault(this.navigator, "settings", null, 6);
			break;
		case 17:
			this.navigator.navigate("login", new NavOptionsLambda(21));
			break;
		case 18:
			this.navigator.navigate("home", new NavOptionsLambda(17));
			break;
		case 19:
			this.navigator.navigate("login", new NavOptionsLambda(14));
			break;
		case 20:
			NavigationController.navigateDefault(this.navigator, "session_history", null, 6);
			break;
		case 21:
			NavigationController.navigateDefault(this.navigator, "bookmarks", null, 6);
			break;
		case 22:
			NavigationController.navigateDefault(this.navigator, "settings", null, 6);
			break;
		case 23:
			this.navigator.popBackStack();
			break;
		case 24:
			this.navigator.navigate("signup", new NavOptionsLambda(19));
			break;
		case 25:
			this.navigator.popBackStack();
			break;
		case 26:
			this.navigator.navigate("login", new NavOptionsLambda(4));
			break;
		case 27:
			this.navigator.navigate("new_password", new NavOptionsLambda(7));
			break;
		// Reached by any index outside 0 to 27, including negative ones.
		default:
			this.navigator.popBackStack();
		}

		return Unit.INSTANCE;
	}
}
