package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holder of the layout node factory and setters of ComposeUiNode.Companion under the names the
 * screens use; each field is the library value itself.
 */
public final class ComposeNodes {
    // creates the layout node
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final ComposeUiNode.Companion Node = ComposeUiNode.Companion;
    // sets the compound key hash
    public static final Function2 SetCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the measure policy
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the node modifier
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    // sets the resolved composition locals
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the compound key hash
    public static final Function2 compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // creates the layout node
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    // sets the resolved composition locals
    public static final Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the measure policy
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the node modifier
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private ComposeNodes() {
    }
}
