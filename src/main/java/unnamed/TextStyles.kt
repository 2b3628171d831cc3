package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle built from Java, where its constructor is out of reach (it takes the TextUnit value
 * class). Sizes come as packed TextUnit longs (see TextUnits); everything not given, the color
 * included, is left at TextStyle's default.
 */
object TextStyles {
    @JvmStatic
    fun of(fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long): TextStyle =
        TextStyle(
            fontSize = textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = textUnit(letterSpacing),
            lineHeight = textUnit(lineHeight),
        )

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
}
