package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Navigation icon of the session top bar. Kind 0 is shown once the session is completed: a close
 * button that calls onSubmit to leave the finished session.
 */
public final class TimerBarLambda implements Function2 {
    public final Callback onSubmit;
    public final int kind;

    public TimerBarLambda(Callback onSubmit, int kind, byte marker) {
        this.onSubmit = onSubmit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconButtonKt.iconButton(this.onSubmit, Modifier.Companion, true, null, (Function2) (iconComposer, iconChanged) -> {
                IconView.Icon(CommonIcons.closeIcon(), "Close", null, 0L, (Composer) iconComposer, 0, 12);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
