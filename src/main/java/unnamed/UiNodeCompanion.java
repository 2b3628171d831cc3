package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holder of the layout node factory and setters of ComposeUiNode.Companion under the names the
 * screens use; each field is the library value itself.
 */
public final class UiNodeCompanion {
    // creates the layout node
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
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
    // creates the layout node
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    // sets the compound key hash
    public static final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the resolved composition locals
    public static final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the measure policy
    public static final Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the node modifier
    public static final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
    // sets the compound key hash
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // sets the resolved composition locals
    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // sets the measure policy
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    // sets the node modifier
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private UiNodeCompanion() {
    }
}
