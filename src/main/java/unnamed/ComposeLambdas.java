package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambdas under the names the screens use: tracked lambdas remembered under a key
 * (ComposableLambdaKt.rememberComposableLambda), the account switch dialog's title and text, and
 * the activity's BackHandler.
 */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    /** The account switch dialog's title ("Switch Account?"). */
    public static final ComposableLambda dialogTitle = ComposableLambdaKt.composableLambdaInstance(-1463271018, false, new ToolbarIconContent(17));

    /** The account switch dialog's message: what the switch removes from the device and what stays. */
    public static final ComposableLambda dialogText = ComposableLambdaKt.composableLambdaInstance(-1266757067, false, new ToolbarIconContent(18));

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** BackHandler(enabled, onBack); the mask is BackHandler's own (bit 0: enabled defaults to true). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int mask) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, mask);
    }

    /** The top bar of an open question session (TimerHeaderBar.TimerHeader). */
    public static void TimerHeader(int currentIndex, int totalQuestions, boolean isMarked, String mode, String time, String timeLabel,
            boolean showStatusBar, com.example.domain.model.TimerState timerState, float textScale, boolean showStatusBarDuringQuestions,
            boolean isLandscape, boolean showModeLine, Callback onBack, Callback onHistory, Callback onToggleMark, Callback onOpenNavigator,
            Callback onCopy, kotlin.jvm.functions.Function1 onTextScale, Callback onCommitTextScale, androidx.compose.ui.Modifier modifier,
            Composer composer, int changed) {
        TimerHeaderBar.TimerHeader(currentIndex, totalQuestions, isMarked, mode, time, timeLabel, showStatusBar, timerState, textScale,
                showStatusBarDuringQuestions, isLandscape, showModeLine, onBack, onHistory, onToggleMark, onOpenNavigator, onCopy, onTextScale,
                onCommitTextScale, modifier, composer, changed, 0, 0);
    }
}
