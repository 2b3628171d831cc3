/*
 * Each field holds the value that the matching ComposeUiNode.Companion getter returns when this
 * class is initialized, so every reader shares that one instance. constructor takes no arguments;
 * each Function2 setter takes a node and the value to apply to it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node factory and setters of ComposeUiNode.Companion under the names the screens use.
 */
public final class ComposeNodeSetters {
    private ComposeNodeSetters() {
    }

    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();

    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
