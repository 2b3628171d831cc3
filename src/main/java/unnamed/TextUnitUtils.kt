package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * Sizes of a text style as plain floats (the TextUnit's value, NaN when unspecified), for Java
 * callers that cannot read the packed TextUnit getters.
 */
object TextUnitUtils {
    @JvmStatic
    fun fontSize(style: SpanStyle): Float = style.fontSize.value

    @JvmStatic
    fun letterSpacing(style: SpanStyle): Float = style.letterSpacing.value

    @JvmStatic
    fun lineHeight(style: TextStyle): Float = style.lineHeight.value
}
