/*
 * Acts as a focus-properties modifier node that lets its element take focus only when
 * InputModes.isTouch reports false for this node.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public final class NonFirstItemSemantics extends NodeBase implements CompositionLocalConsumerModifierNode, FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(FocusProperties scope) {
        scope.setCanFocus(!InputModes.isTouch(this));
    }
}
