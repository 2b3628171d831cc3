package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object Radix {
    /**
     * The android.graphics.Typeface style for a weight and a font style (1 is italic): weights
     * from 600 up count as bold.
     */
    @JvmStatic
    fun typefaceStyle(fontWeight: FontWeight, style: Int): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
