package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * Packed Compose colors (Color.value as a long) and their arithmetic, for Java callers that cannot
 * call the Color value class's members.
 */
object ColorMath {
    /** Color.Black. */
    @JvmField
    val black: Long = Color.Black.value.toLong()

    /** Color.White. */
    @JvmField
    val white: Long = Color.White.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** overlay.compositeOver(background): the overlay colour drawn over the background. */
    @JvmStatic
    fun blend(overlay: Long, background: Long): Long =
        Color(overlay.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
