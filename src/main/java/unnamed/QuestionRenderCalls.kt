package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.example.domain.model.TextHighlight
import com.example.domain.model.content.ContentBlock

/**
 * Calls into Compose and the Kotlin renderers that Java cannot make itself (value-class
 * parameters, defaults): colors and text units come as packed longs.
 */
object QuestionRenderCalls {
    /** base.copy(color, fontSize, lineHeight), sizes as packed TextUnit longs. */
    @JvmStatic
    fun copyStyle(base: TextStyle, color: Long, fontSize: Long, lineHeight: Long): TextStyle =
        base.copy(color = Color(color.toULong()), fontSize = textUnit(fontSize), lineHeight = textUnit(lineHeight))

    /** RenderBlocks with colors as packed longs; a null modifier means Modifier. */
    @JvmStatic
    @Composable
    fun renderBlocks(
        blocks: List<ContentBlock>,
        modifier: Modifier?,
        style: TextStyle,
        color: Long,
        highlights: List<TextHighlight>,
        highlightColor: Long,
        tag: String,
    ) {
        RenderBlocks(blocks, modifier ?: Modifier, style, Color(color.toULong()), highlights, Color(highlightColor.toULong()), tag)
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label) { content }; nulls take the
     * defaults. The content is the composable lambda Java builds (ComposableLambdas.create).
     */
    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier? = null,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String? = null,
        content: Any,
    ) {
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter ?: (fadeIn() + expandVertically()),
            exit ?: (fadeOut() + shrinkVertically()),
            label ?: "AnimatedVisibility",
            @Suppress("UNCHECKED_CAST") (content as @Composable AnimatedVisibilityScope.() -> Unit),
        )
    }

    // A packed TextUnit: the unit type in bits 32 to 39 (1 sp, 2 em, 0 unspecified), the value's
    // float bits below.
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
