/*
 * Contract for nodes that can be combined, resolved against an input, transformed by an input and
 * folded over with an accumulator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface FlowNode {
    FlowNode combine(FlowNode other);

    FlowOutput resolve(FlowInput input);

    FlowNode transform(FlowInput input);

    Object fold(Object initial, Function2 operation);
}
