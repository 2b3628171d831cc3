package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A back button's content: the back arrow, described as "Back".
 */
public final class BackIconContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the changed flags report nothing new and the composer can skip
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(NavigationIcons.getArrowBack(), "Back", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
