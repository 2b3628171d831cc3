package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stdlib, lifecycle and Compose node helpers under another name.
 */
public final class CommonHelpers {
    /** Marks a lock-free list node whose successor is closed. */
    public static final Object closed = new Object();

    /** Filled.Edit, built by the bottom bar's Practice item (ScreenContent kind 2) on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector editIcon;

    private CommonHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The same for an AutoCloseable that is not a Closeable. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void invalidateDraw(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }

    /** Whether the value is a function taking that many arguments. */
    public static boolean isPrimitiveValue(int arity, Object value) {
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }

    /** ComposedModifierKt.materializeModifier (ComposeSupport.materializeModifier). */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeSupport.materializeModifier(composer, modifier);
    }

    /** A remembered composable lambda (see ComposableLambdas.composableLambda). */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
