/*
 * Answers layout queries for a LayoutNode by forwarding each one to that node's measure policy.
 * Each intrinsic query and the measure call read measurePolicy and the outer coordinator's
 * lookahead delegate afresh. They then pass this object and that delegate to the policy, so the
 * results follow whatever policy and coordinator the node holds at that moment. measureCached
 * computes an intrinsic through IconButtonKt.intrinsicMeasure and records it in cache.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.node.IntrinsicsPolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.NodeCoordinator;

public final class DelegatingMeasurable extends Measurable {
    public final LayoutNode delegate;

    public DelegatingMeasurable(LayoutNode delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutNode layoutNode = this.delegate;
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.measurePolicy;
        NodeCoordinator coordinator = layoutNode.outerCoordinator;
        // getClass() throws NullPointerException if the outer coordinator is null, and the same
        // check follows for the lookahead delegate, so every query here needs both to exist.
        coordinator.getClass();
        Measurable lookahead = coordinator.getLookaheadDelegate();
        lookahead.getClass();
        return intrinsicsPolicy.minWidth(this, lookahead, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutNode layoutNode = this.delegate;
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.measurePolicy;
        NodeCoordinator coordinator = layoutNode.outerCoordinator;
        coordinator.getClass();
        Measurable lookahead = coordinator.getLookaheadDelegate();
        lookahead.getClass();
        return intrinsicsPolicy.maxWidth(this, lookahead, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutNode layoutNode = this.delegate;
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.measurePolicy;
        NodeCoordinator coordinator = layoutNode.outerCoordinator;
        coordinator.getClass();
        Measurable lookahead = coordinator.getLookaheadDelegate();
        lookahead.getClass();
        return intrinsicsPolicy.minHeight(this, lookahead, i);
    }

    @Override
    public final PositionedNode measure(long j) {
        // Stores the incoming constraints on this object before the policy measures.
        setConstraints(j);
        new Constraints(j);
        LayoutNode layoutNode = this.delegate;
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.measurePolicy;
        NodeCoordinator coordinator = layoutNode.outerCoordinator;
        coordinator.getClass();
        Measurable lookahead = coordinator.getLookaheadDelegate();
        lookahead.getClass();
        // The policy's result is recorded on this object, which is then returned as the positioned
        // node.
        Measurable.setMeasureResult(this, intrinsicsPolicy.measure(this, lookahead, j));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutNode layoutNode = this.delegate;
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.measurePolicy;
        NodeCoordinator coordinator = layoutNode.outerCoordinator;
        coordinator.getClass();
        Measurable lookahead = coordinator.getLookaheadDelegate();
        lookahead.getClass();
        return intrinsicsPolicy.maxHeight(this, lookahead, i);
    }

    @Override
    public final int measureCached(IntrinsicKey intrinsicKey) {
        // Computes the value on each call and writes it into cache under the key, replacing any
        // earlier entry for that key.
        int intrinsicMeasure = IconButtonKt.intrinsicMeasure(this, intrinsicKey);
        this.cache.put(intrinsicKey, Integer.valueOf(intrinsicMeasure));
        return intrinsicMeasure;
    }
}
