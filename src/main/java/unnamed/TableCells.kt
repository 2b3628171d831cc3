package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Pieces of the content table renderer (ContentTableKt, TableRowsContent) that take or give
 * Compose value classes, which Java can neither build nor read: sizes in dp and text units come
 * and go as plain floats and packed longs.
 */
object TableCells {
    /** The maximum width of a BoxWithConstraints scope, in dp. */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /**
     * The style of a table cell: style with the given font size and line height (TextUnits packed
     * as ContentTable packs them: unit type in the high 32 bits, 0 unspecified, 1 sp, 2 em, and the
     * float bits of the value in the low 32), font weight and TextAlign value.
     */
    @JvmStatic
    fun cellStyle(style: TextStyle, fontSize: Long, fontWeight: FontWeight, textAlign: Int, lineHeight: Long): TextStyle =
        style.copy(
            fontSize = unpackTextUnit(fontSize),
            fontWeight = fontWeight,
            textAlign = textAlignOf(textAlign),
            lineHeight = unpackTextUnit(lineHeight),
        )

    /** The TextAlign of its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    private fun textAlignOf(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    private fun unpackTextUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}

/** BorderStroke(width.dp, Color(color)) for the Java screens. */
object BorderStrokes {
    @JvmStatic
    fun create(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
