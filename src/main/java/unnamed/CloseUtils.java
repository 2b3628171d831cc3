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
     * A refresh icon button that shows a spinner while refreshing. Mask bit 8 leaves the modifier
     * and bit 16 the tint to their defaults (no modifier, the content colour).
     */
    public static void ToggleButton(boolean isRefreshing, Callback onClick, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        RefreshToggleButtonKt.RefreshToggleButton(isRefreshing, onClick, contentDescription,
                (mask & 8) != 0 ? androidx.compose.ui.Modifier.Companion : modifier,
                (mask & 16) != 0 ? 16L : tint, composer, changed & 0x1FFF);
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

    /** entry under the name the medical library card uses. */
    public static void clickableCard(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, Callback onClick,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        entry(modifier, containerColor, contentColor, onClick, content, composer, changed, mask);
    }

    /**
     * The embedded Android view of an interop node (the View of an AndroidView), from the layout
     * node the node is attached to; fails when there is none.
     */
    public static android.view.View getView(androidx.compose.ui.Modifier.Node node) {
        android.view.View view = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node.getNode()).getInteropView();
        if (view == null) {
            throw new IllegalStateException("Could not fetch interop view");
        }
        return view;
    }

    /**
     * The compose focus rect moved into the coordinates of embeddedView (both views' screen
     * positions are taken into account); null when nothing is focused.
     */
    public static android.graphics.Rect computeFocusRect(androidx.compose.ui.focus.FocusOwner focusOwner, android.view.View hostView,
            android.view.View embeddedView) {
        int[] hostOffset = new int[2];
        hostView.getLocationOnScreen(hostOffset);
        int[] embeddedOffset = new int[2];
        embeddedView.getLocationOnScreen(embeddedOffset);
        androidx.compose.ui.geometry.Rect focused = focusOwner.getFocusRect();
        if (focused == null) {
            return null;
        }
        return new android.graphics.Rect((int) focused.getLeft() + hostOffset[0] - embeddedOffset[0],
                (int) focused.getTop() + hostOffset[1] - embeddedOffset[1],
                (int) focused.getRight() + hostOffset[0] - embeddedOffset[0],
                (int) focused.getBottom() + hostOffset[1] - embeddedOffset[1]);
    }

    /**
     * Whether view lies below container: as in compose ui, some ancestor of view must be the
     * parent of container.
     */
    public static boolean isAncestorOf(android.view.View container, android.view.View view) {
        for (android.view.ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == container.getParent()) {
                return true;
            }
        }
        return false;
    }

    /**
     * material3's Card around content; mask bit 2 leaves the container color (packed) to
     * CardDefaults, bit 8 the border. The content color always follows the container color
     * (CardDefaults), as every caller leaves it to its default (bit 4).
     */
    public static void card(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        boolean defaultColors = (mask & 2) != 0;
        androidx.compose.material3.CardColors colors = defaultColors ? null : ModifierHelpers.cardColors(containerColor, composer, 0);
        // Card's own mask: 2 shape, 4 colors, 8 elevation and 16 border take their defaults.
        androidx.compose.material3.CardKt.Card(modifier, null, colors, null, border, content, composer, 0,
                2 | (defaultColors ? 4 : 0) | 8 | ((mask & 8) != 0 ? 16 : 0));
    }

    /**
     * A clock reading of a number of seconds: m:ss below an hour, h:mm:ss from one hour on
     * (75 gives "1:15", 3725 gives "1:02:05"); negative counts read as 0.
     */
    public static String formatDuration(int seconds) {
        int total = Math.max(seconds, 0);
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int secs = total % 60;
        return hours > 0
                ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(java.util.Locale.US, "%d:%02d", minutes, secs);
    }

    /** card under the name the explanation section uses. */
    public static void Box(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        card(modifier, containerColor, contentColor, border, content, composer, changed, mask);
    }

    /** The manage menu at the end of the Medical Library row (LibraryManageButtonKt.LibraryManageButton). */
    public static void actionButton(String title, androidx.navigation.NavController navController, Callback onRemove,
            androidx.compose.runtime.Composer composer, int changed) {
        LibraryManageButtonKt.LibraryManageButton(title, navController, onRemove, composer, changed & 0x7e);
    }

    /** The delete icon, Icons.Filled.Delete (ListFactory.deleteIcon). */
    public static androidx.compose.ui.graphics.vector.ImageVector delete() {
        return ListFactory.deleteIcon();
    }
}
