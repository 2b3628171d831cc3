package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3 Text as the screens call it from Java, where its own entry point is out of reach (its
 * name is mangled for the Color and TextUnit value classes). The arguments are the ones the screens
 * pass: fontStyle, fontFamily and onTextLayout are never given, colors and text units come packed
 * in longs, overflow as its int value, and mask is the default-argument mask of the original Text
 * call, whose bit n stands for Text's n-th parameter (1 modifier, 2 color, 3 fontSize, 5 fontWeight,
 * 7 letterSpacing, 8 textDecoration, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap,
 * 13 maxLines, 14 minLines, 16 style); a set bit means Text's own default.
 */
object TextCalls {
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        mask: Int,
    ) {
        Text(
            text = text,
            modifier = if (mask and 0x2 != 0 || modifier == null) Modifier else modifier,
            color = if (mask and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 0x8 != 0) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (mask and 0x20 != 0) null else fontWeight as FontWeight?,
            letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (mask and 0x100 != 0) null else textDecoration as TextDecoration?,
            textAlign = if (mask and 0x200 != 0) null else textAlign as TextAlign?,
            lineHeight = if (mask and 0x400 != 0) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (mask and 0x800 != 0) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (mask and 0x1000 != 0) true else softWrap,
            maxLines = if (mask and 0x2000 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (mask and 0x4000 != 0) 1 else minLines,
            style = if (mask and 0x10000 != 0 || style == null) LocalTextStyle.current else style as TextStyle,
        )
    }

    // A packed TextUnit: the unit type in bits 32 to 39 (1 sp, 2 em, 0 unspecified), the value's
    // float bits below.
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    // TextOverflow's int values: 1 Clip, 2 Ellipsis, 3 Visible.
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
