package unnamed

import androidx.compose.ui.input.InputMode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalInputModeManager

/**
 * Whether the input mode a modifier node reads from LocalInputModeManager is touch, for Java
 * callers (InputMode is a value class whose int Java cannot read).
 */
object InputModes {
    @JvmStatic
    fun isTouch(node: CompositionLocalConsumerModifierNode): Boolean =
        node.currentValueOf(LocalInputModeManager).inputMode == InputMode.Touch
}
