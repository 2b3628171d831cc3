package unnamed;

import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlin.io.closeFinally (the end of `use`) and CoroutineScope helpers of kotlinx.coroutines under
 * another name.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** Closes the resource; a failure while closing is added to the pending throwable, if any. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeAndSuppress(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** coroutineScope(block) called with an explicit continuation. */
    public static Object awaitCoroutine(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object withScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** The question information panel (QuestionInfoPanel.show). */
    public static void showQuestionInfo(String subject, String system, String topic, String questionId, long timeSpentSeconds, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        QuestionInfoPanel.show(subject, system, topic, questionId, timeSpentSeconds, modifier, composer, changed);
    }

    /**
     * A full-width action button that shows loadingLabel and a spinner while loading (and then
     * ignores clicks). The last flag is always left to its default by the callers.
     */
    public static void loadingButton(String label, String loadingLabel, boolean loading, Callback onClick,
            androidx.compose.ui.Modifier modifier, boolean unusedFlag, androidx.compose.runtime.Composer composer, int changed, int mask) {
        AuthFormsKt.LoadingButton(label, loadingLabel, loading, onClick, modifier, composer, 0);
    }

    /**
     * The clickable entry card: content in a Card that runs onClick; the mask leaves
     * containerColor (2) and contentColor (4) to the card's defaults.
     */
    public static void entry(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, Callback onClick,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ButtonCalls.clickableCard((mask & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                containerColor, contentColor, (mask & 2) != 0, (mask & 4) != 0, onClick, content, composer, 0);
    }
}
