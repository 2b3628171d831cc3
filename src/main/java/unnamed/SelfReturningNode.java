/*
 * Compose modifier node whose modifyParentData ignores the density and the incoming parent data
 * and returns the node itself, so this node becomes the child's parent data.
 */
package unnamed;

import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;

public final class SelfReturningNode extends NodeBase implements ParentDataModifierNode {
    public LayoutNode parent;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        return this;
    }
}
