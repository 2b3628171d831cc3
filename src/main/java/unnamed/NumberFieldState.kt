package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The password field's visual transformation (Crypto.DropdownField): every character is shown as
 * a bullet except the one at [revealedIndex], the character just typed, which stays readable
 * until the field's effect clears the index. A null index masks the whole value.
 */
class NumberFieldState(private val revealedIndex: Int?) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val masked = buildString(raw.length) {
            raw.forEachIndexed { index, char -> append(if (index == revealedIndex) char else BULLET) }
        }
        return TransformedText(AnnotatedString(masked), OffsetMapping.Identity)
    }

    override fun equals(other: Any?): Boolean = other is NumberFieldState && other.revealedIndex == revealedIndex

    override fun hashCode(): Int = revealedIndex ?: -1

    private companion object {
        const val BULLET = '\u2022'
    }
}
