/*
 * One Function1 whose behaviour depends on kind: 0 configures a ListPair builder, 1 decides how a
 * node traversal proceeds, 2 and 3 return null, and any other kind returns TRUE for a non-null
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class MultiBranchLambda extends LambdaBase implements Function1 {

    public final int kind;

    public MultiBranchLambda(int kind, Object capture) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                ListPair builder = (ListPair) it;

                // The builder is disabled and then gets one new ItemLambda of kind 2 appended to
                // its items.
                builder.enabled = false;

                ItemLambda item = new ItemLambda(2, null);

                builder.items.add(item);
                return UnitValue.INSTANCE;
            case 1:
                TraversalTargetNode target = (TraversalTargetNode) it;

                // A detached node's subtree is skipped; an attached node has its cachedTarget
                // reset to null and traversal continues into it.
                if (!target.node.isAttached) {
                    return TraverseAction.SkipSubtreeAndContinueTraversal;
                }

                target.cachedTarget = null;
                return TraverseAction.ContinueTraversal;
            case 2:
                ((Number) it).intValue();

                return null;
            case 3:
                UiTreeNode root = ((OwnerView) ((NodeOwnerScope) it).owner()).root;

                TreeNode rootNode = (TreeNode) root;
                int instanceCount = UiTreeNode.instanceCount;
                Iterator iterator = SequenceHelpers.traverse(rootNode, NodeLambdas.childrenSelector).iterator();

                while (iterator.hasNext()) {
                    UiTreeNode child = (UiTreeNode) iterator.next();
                }
                return null;
            default:
                // getClass throws for null, so the default branch returns TRUE only for non-null
                // arguments.
                it.getClass();

                return Boolean.TRUE;
        }
    }

    public MultiBranchLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
}
