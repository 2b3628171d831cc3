package unnamed;

import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The popUpTo { inclusive = true } block of the navigation options: the destination popped up to
 * is popped too.
 */
public final class NavPopUps implements Function1 {
    public static final NavPopUps INCLUSIVE = new NavPopUps();

    @Override
    public final Object invoke(Object builder) {
        ((PopUpToBuilder) builder).setInclusive(true);
        return Unit.INSTANCE;
    }
}
