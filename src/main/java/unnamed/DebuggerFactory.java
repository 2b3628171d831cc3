package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holder of ComposeUiNode.Companion under the name the library rows use.
 */
public final class DebuggerFactory {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private DebuggerFactory() {
    }
}
