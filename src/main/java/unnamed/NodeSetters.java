package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holder of the layout node factory and setters of ComposeUiNode.Companion under the names the
 * screens use; each field is the library value itself.
 */
public final class NodeSetters {
    // creates the layout node
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    // creates the layout node
    public static final Function0 FACTORY = ComposeUiNode.Companion.getConstructor();
    // sets the compound key hash
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the resolved composition locals
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the measure policy
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the node modifier
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    // sets the compound key hash
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the measure policy (the first setter applied to a new node, before the locals)
    public static final Function2 SetCoroutineScope = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the resolved composition locals
    public static final Function2 SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the node modifier
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    // creates the layout node
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    // creates the layout node
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    // creates the layout node
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    // sets the compound key hash
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the resolved composition locals
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the compound key hash
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the resolved composition locals
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the resolved composition locals
    public static final Function2 setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the resolved composition locals
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the measure policy
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the node modifier
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {
    }
}
