package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The update dialog's fixed button contents (one text label each) and its remembered content
 * lambdas.
 */
public final class ComposableSingletons$UpdateDialogKt {
    /** Beside "Update app": closes the offer for now. */
    public static final ComposableLambdaImpl availableSecondaryContent = label(-1150473285, "Not now");
    /** The extra button of the offer: this version is not offered again. */
    public static final ComposableLambdaImpl availableTertiaryContent = label(-1150473284, "Skip this version");
    /** The only button while downloading. */
    public static final ComposableLambdaImpl downloadingActionContent = label(-1150473283, "Cancel download");
    /** Beside "Install update". */
    public static final ComposableLambdaImpl readySecondaryContent = label(-1150473282, "Later");
    /** Beside "Retry download". */
    public static final ComposableLambdaImpl failedSecondaryContent = label(-1150473281, "Not now");
    /** In the permission and installer states: runs the install step again. */
    public static final ComposableLambdaImpl installerActionContent = label(-1150473280, "Continue installation");

    private ComposableSingletons$UpdateDialogKt() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    private static ComposableLambdaImpl label(int key, String text) {
        return (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, false, new ButtonLabel(text));
    }

    /** Button content (RowScope, Composer, changed): the label as a single Text. */
    static final class ButtonLabel implements Function3<Object, Composer, Integer, Unit> {
        private final String text;

        ButtonLabel(String text) {
            this.text = text;
        }

        @Override
        public Unit invoke(Object rowScope, Composer composer, Integer changed) {
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
