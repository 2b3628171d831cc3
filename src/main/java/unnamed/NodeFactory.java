package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The factory a layout node is created with (composer.createNode); it hands on to the function it
 * wraps, ComposeUiNode.Constructor.
 */
public final class NodeFactory implements Function0 {
    public final Function0 target;

    public NodeFactory(Function0 target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return this.target.invoke();
    }
}
