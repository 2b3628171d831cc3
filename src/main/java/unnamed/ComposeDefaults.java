package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holder of ComposeUiNode.Companion under the name the screens use.
 */
public final class ComposeDefaults {
    public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;

    private ComposeDefaults() {
    }
}
