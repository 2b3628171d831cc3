package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holder of the layout node factory and setters of ComposeUiNode.Companion under the names the
 * screens use; each field is the library value itself.
 */
public final class u90 {
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;

    private u90() {
    }
}
