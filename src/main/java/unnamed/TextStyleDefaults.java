/*
 * Caches six node factory and update functions from ComposeUiNode.Companion in static fields: the
 * constructor, the virtual constructor, and the setters for the modifier, resolved composition
 * locals, measure policy and composite key hash.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextStyleDefaults {
    public static final Function2 DEFAULT_BRUSH;
    public static final Function2 DEFAULT_FILTER;
    public static final Function2 DEFAULT_PAINT;
    public static final Function2 DEFAULT_SHADOW;
    public static final Function0 DEFAULT_STYLE;

    public static final TextStyleDefaults INSTANCE = new TextStyleDefaults();
    public static final Function0 DEFAULT_RULE = ComposeUiNode.Companion.getConstructor();

    static {
        Function0 styleFactory = ComposeUiNode.Companion.getVirtualConstructor();
        DEFAULT_STYLE = styleFactory;
        DEFAULT_PAINT = ComposeUiNode.Companion.getSetModifier();
        DEFAULT_BRUSH = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        DEFAULT_SHADOW = ComposeUiNode.Companion.getSetMeasurePolicy();
        DEFAULT_FILTER = ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
