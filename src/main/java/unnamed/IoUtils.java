package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import java.io.Reader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;

/**
 * Reader, lazy and composition-local helpers of the stdlib and Compose UI under another name.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** The rest of the reader as text. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** lazy(initializer), synchronized. */
    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The unit, with an s unless the count is exactly one. */
    public static String pluralize(long count, String unit) {
        return count == 1 ? unit : unit + "s";
    }

    /** The value of the composition local at the modifier node's place. */
    public static <T> T currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** A caption line (TextLines.caption). */
    public static void renderCaption(String text, androidx.compose.runtime.Composer composer, int changed) {
        TextLines.caption(text, composer, changed & 14);
    }

    /** The share icon, Icons.Filled.Share. */
    public static androidx.compose.ui.graphics.vector.ImageVector shareIcon() {
        return androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The medical library reader's video dialog (ReaderVideoDialog.show). */
    public static void showDialog(ReaderState state, BillingSessionManager sessionManager, Callback onDismiss, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        ReaderVideoDialog.show(state, sessionManager, onDismiss, modifier, composer, changed);
    }

    /** The reference reader's media gallery dialog (MediaOverlay). */
    public static void showOverlay(MediaGallery gallery, ArchiveLibrary library, Callback onDismiss, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        MediaOverlayKt.MediaOverlay(gallery, library, onDismiss, modifier, composer, changed);
    }

    /** The access status card for the status (TabRoutes' LeaseStatusCard, LeaseStatusBlock on a card). */
    public static void renderStatus(LeaseStatus status, androidx.compose.runtime.Composer composer, int changed) {
        TabRoutesKt.LeaseStatusCard(status, composer, changed & 14);
    }

    /**
     * The icon of a reference library's row in the catalogue (HighlightListContent), which the code
     * does not name: the list icon (Icons.AutoMirrored.Filled.List), a library being a list of
     * articles.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector iconVector() {
        return ListIcons.outlineList();
    }
}
