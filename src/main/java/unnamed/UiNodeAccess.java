package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holder of ComposeUiNode.Companion under the name the screens use.
 */
public final class UiNodeAccess {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNodeAccess() {
    }
}
