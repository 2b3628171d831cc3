@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

/*
 * The text editing pieces that AssetIndex's edit-batch case (a copy of Compose's EditProcessor)
 * reads from Java, which sees TextRange only as a packed Long and cannot read EditingBuffer's
 * module-internal state.
 */

/**
 * A TextRange as Java sees it: start in the high 32 bits of packedValue, end in the low 32, the
 * way TextRange packs them.
 */
class RangeValue(@JvmField val packedValue: Long) {
    fun toTextRange(): TextRange = TextRange(startOf(packedValue), endOf(packedValue))

    override fun equals(other: Any?): Boolean = other is RangeValue && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = describe(packedValue)

    companion object {
        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun startOf(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic
        fun endOf(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

        /** The range as TextRange prints it, e.g. "TextRange(2, 5)". */
        @JvmStatic
        fun describe(packed: Long): String = TextRange(startOf(packed), endOf(packed)).toString()

        /** True when the range runs backwards (start after end). */
        @JvmStatic
        fun isReversed(packed: Long): Boolean = startOf(packed) > endOf(packed)

        @JvmStatic
        fun maxOf(packed: Long): Int = kotlin.math.max(startOf(packed), endOf(packed))

        @JvmStatic
        fun minOf(packed: Long): Int = kotlin.math.min(startOf(packed), endOf(packed))

        @JvmStatic
        fun of(range: TextRange?): RangeValue? = range?.let { RangeValue(pack(it.start, it.end)) }
    }
}

/** TextRange(start, end) packed into its Long. */
object IoKt {
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = RangeValue.pack(start, end)
}

/** The text, selection (packed) and composition (null when none) of an editor after an edit batch. */
class EditorValue(
    @JvmField val annotatedString: AnnotatedString,
    @JvmField val selection: Long,
    @JvmField val composition: RangeValue?,
) {
    /** The same state as the TextFieldValue that Compose's text fields take. */
    fun toTextFieldValue(): TextFieldValue =
        TextFieldValue(annotatedString, RangeValue(selection).toTextRange(), composition?.toTextRange())
}

/** EditingBuffer's state for Java callers. */
object TextEditBuffers {
    @JvmStatic
    fun text(buffer: EditingBuffer): String = buffer.toString()

    @JvmStatic
    fun selectionStart(buffer: EditingBuffer): Int = buffer.selectionStart

    @JvmStatic
    fun selectionEnd(buffer: EditingBuffer): Int = buffer.selectionEnd

    @JvmStatic
    fun composition(buffer: EditingBuffer): RangeValue? = RangeValue.of(buffer.composition)
}

/**
 * Describes one command of a failed edit batch for the error message, marking the command that
 * failed with " > ". Typed text is shown by its length only, so the message does not hold what
 * the user typed.
 */
class CommandDescriber(private val failedCommand: EditCommand?, private val processor: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence {
        val prefix = if (command === failedCommand) " > " else "   "
        val description = when (command) {
            is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
            is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
            null -> "null"
            else -> command.toString()
        }
        return prefix + description
    }
}
