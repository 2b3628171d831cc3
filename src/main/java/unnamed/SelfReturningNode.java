package unnamed;

import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.node.LayoutNode;

public final class SelfReturningNode extends BaseNode implements LayoutModifier {
    public LayoutNode parent;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        // This node returns itself as the parent data and ignores the incoming value.
        return this;
    }
}
