@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

/**
 * The value-class operations LayoutState (the text field state) needs from Java, where the
 * mangled Compose names cannot be called. A TextRange travels as its packed long: start in the
 * high 32 bits, end in the low 32 bits.
 */
object LayoutStateValues {
    /** TextRange.Zero, packed. */
    @JvmStatic
    fun zeroRange(): Long = pack(TextRange.Zero)

    /** The boxed TextRange of a packed range, as a state holds it. */
    @JvmStatic
    fun textRange(packed: Long): Any = unpack(packed)

    /** TextFieldValue(text, selection, composition) with a packed selection and a boxed composition. */
    @JvmStatic
    fun textFieldValue(text: AnnotatedString, selection: Long, composition: Any?): TextFieldValue =
        TextFieldValue(text, unpack(selection), composition as TextRange?)

    /** The boxed Dp of a value, as a state holds it. */
    @JvmStatic
    fun dp(value: Float): Any = Dp(value)

    /** Color.Unspecified, packed. */
    @JvmStatic
    fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

    /** The initial onValueChangeOriginal: ignores the value. */
    @JvmField
    val ignoreValue: (TextFieldValue) -> Unit = {}

    /** KeyboardActionRunner.runAction for a boxed ImeAction. */
    @JvmStatic
    fun runAction(runner: Any, action: Any) {
        (runner as KeyboardActionRunner).runAction(action as ImeAction)
    }

    private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

    private fun unpack(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
}
