package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holder of the layout node factory and setters of ComposeUiNode.Companion under the names the
 * screens use; each field is the library value itself.
 */
public final class UiNodeOps {
    // creates the layout node
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    // sets the compound key hash
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the resolved composition locals
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the measure policy
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the node modifier
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    // creates the layout node
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    // sets the compound key hash
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the resolved composition locals
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the measure policy
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the node modifier
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    // setLocalMap under the name the catalogue screen reads (CatalogueScreenContent)
    public static final Function2 setLocals = setLocalMap;
    // setKeyHash under the name the catalogue screen reads
    public static final Function2 setCompositeKeyHash = setKeyHash;

    private UiNodeOps() {
    }
}
