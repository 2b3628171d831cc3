package unnamed;

import kotlin.Unit;

public final class RouteHandler implements Invokable {
    public final int kind;
    public final RouteNavigator navigator;

    public RouteHandler(RouteNavigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = VoidResult.INSTANCE;
        final RouteNavigator navigator = this.navigator;
        switch (i) {
            case 0:
                RouteNavigator.navigateDefault(navigator, SqlBuilder.joinId((Long) obj, "bookmark_solve/"), null, 6);
                return unit;
            case 1:
                NavOptionsSpec options = (NavOptionsSpec) obj;
                // getClass() serves as a null check and throws before the options are touched.
                options.getClass();
                int i2 = DestinationGraph.FLAGS;
                // Pops back to the first back-stack destination that passes DESTINATION_FILTER and
                // keeps it on the stack. State is saved on pop and restored on return.
                options.popUpTo(((Destination) IterableUtils.pickElement(IterableUtils.filtered(navigator.backStack(), RouteFilters.DESTINATION_FILTER))).id);
                options.inclusive = false;
                options.saveState = true;
                options.singleTop = true;
                options.restoreState = true;
                return unit;
            case 2:
                RouteNavigator.navigateDefault(navigator, SqlBuilder.joinId((Long) obj, "exam_session/"), null, 6);
                return unit;
            case 3:
                String str = (String) obj;
                // Null check, so a null name fails here instead of building the path
                // "reference_library/null".
                str.getClass();
                RouteNavigator.navigateDefault(navigator, "reference_library/".concat(str), null, 6);
                return unit;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                RouteNavigator.navigateDefault(navigator, "stats/".concat(str2), null, 6);
                return unit;
            case 5:
                RouteNavigator.navigateDefault(navigator, SqlBuilder.joinId((Long) obj, "exam_session/"), null, 6);
                return unit;
            case 6:
                navigator.navigateWith(SqlBuilder.joinId((Long) obj, "exam_session/"), new NavOptionsBlock(5));
                return unit;
            default:
                navigator.navigateWith(SqlBuilder.joinId((Long) obj, "exam_session/"), new NavOptionsBlock(15));
                return unit;
        }
    }
}
