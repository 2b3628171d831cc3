package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * Back from a session's result screens, chosen by kind: 0 (the stats of one bank) goes back one
 * entry; 1 (solving bookmarked questions) goes back to the bookmarks, or one entry when they are
 * not on the back stack.
 */
public final class SessionLambda implements Callback {
    public final NavHostController navController;
    public final int kind;

    public SessionLambda(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1 || !this.navController.popBackStack("bookmarks", false, false)) {
            this.navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
