package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion under
 * the names some screens use; each field is the library value itself.
 */
public final class ComposeUiNode {
    public static final Function0 FACTORY = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_COMPOSITION_LOCAL_MAP = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOUND_KEY_HASH = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();

    private ComposeUiNode() {
    }
}
