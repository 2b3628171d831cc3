/*
 * Maps a kind code to one navigation action run on a shared NavHostController. Most kinds navigate
 * to a route built from the argument, a Long id or a String segment. Kind 1 does not navigate; it
 * configures the NavOptionsBuilder it receives.
 */
package unnamed;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteHandler implements Function1 {
    public final int kind;
    public final NavHostController navigator;

    /**
     * kind picks the branch in invoke; 0 through 6 are listed, and any other value, negative ones
     * included, takes the default branch.
     */
    public RouteHandler(NavHostController navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = VoidResult.INSTANCE;
        final NavHostController navigator = this.navigator;
        switch (i) {
            case 0:
                // String concatenation turns a null Long into the text "null", so no exception is
                // thrown here.
                NavigationController.navigateDefault(navigator, "bookmark_solve/" + (Long) obj, null, 6);
                return unit;
            case 1:
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                // Calling getClass throws NullPointerException on a null argument, acting as a
                // non-null check; cases 3 and 4 do the same for strings.
                options.getClass();
                NavGraph.Companion graphs = NavGraph.Companion;
                // Pops back to the graph's start destination and keeps it on the stack. State is
                // saved on pop and restored on return.
                options.popUpTo(graphs.findStartDestination(navigator.getGraph()).getId(), new NavOptionsLambda(101));
                // Single top stops a second copy of the destination from being pushed when it is
                // already on top.
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            case 2:
                NavigationController.navigateDefault(navigator, "exam_session/" + (Long) obj, null, 6);
                return unit;
            case 3:
                String str = (String) obj;
                str.getClass();
                NavigationController.navigateDefault(navigator, "reference_library/".concat(str), null, 6);
                return unit;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                NavigationController.navigateDefault(navigator, "stats/".concat(str2), null, 6);
                return unit;
            case 5:
                // Same route and options as case 2.
                NavigationController.navigateDefault(navigator, "exam_session/" + (Long) obj, null, 6);
                return unit;
            case 6:
                // Cases 6 and default go to the same route as cases 2 and 5 but pass their own
                // options lambda instead of the default call.
                navigator.navigate("exam_session/" + (Long) obj, new NavOptionsLambda(5));
                return unit;
            default:
                navigator.navigate("exam_session/" + (Long) obj, new NavOptionsLambda(15));
                return unit;
        }
    }
}
