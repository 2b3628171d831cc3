package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.Owner;

/**
 * DelegatableNode.requireOwner of compose ui under another name.
 */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    /** The owner (the compose view) of an attached node; fails for a detached node. */
    public static Owner findOwner(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }
}
