package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The builder blocks of the route arguments, chosen by kind: each sets the argument's NavType the
 * way the route's screen reads it back from the entry's arguments (getString or getLong).
 */
public final class NavArgumentType implements Function1 {
    public final int kind;

    public NavArgumentType(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder argument = (NavArgumentBuilder) obj;
        argument.getClass();
        switch (this.kind) {
            case 24:
                // qbankId of test_setup is a query parameter: it may be left out, and the screen
                // then reads null (and uses "").
                argument.setType(NavType.StringType);
                argument.setNullable(true);
                argument.setDefaultValue(null);
                break;
            case 25:
            case 26:
                // sessionId of exam_session and bookmark_solve is read with getLong.
                argument.setType(NavType.LongType);
                break;
            default:
                // libraryId of reference_library (23) and qbankId of stats (27).
                argument.setType(NavType.StringType);
                break;
        }
        return Unit.INSTANCE;
    }
}
