package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holder of ComposeUiNode.Companion under the name the screens use.
 */
public final class LayoutNodes {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private LayoutNodes() {
    }
}
