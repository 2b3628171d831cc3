package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holder of ComposeUiNode.Companion under the name the list items use.
 */
public final class ComposeNodeHolder {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ComposeNodeHolder() {
    }
}
