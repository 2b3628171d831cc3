package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion's node factory and setters under the names the question navigator uses;
 * each wraps the library value.
 */
public final class ComposeNode {
    public static final NodeFactory Constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final SharedLambda SetMeasurePolicy = new SharedLambda(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final SharedLambda SetResolvedCompositionLocals = new SharedLambda(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final SharedLambda SetCompositeKeyHash = new SharedLambda(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final SharedLambda SetModifier = new SharedLambda(ComposeUiNode.Companion.getSetModifier());

    private ComposeNode() {
    }
}
