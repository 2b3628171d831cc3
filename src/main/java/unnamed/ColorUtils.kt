package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/**
 * Packed Compose colours (the Long a Java caller holds) handled through
 * androidx.compose.ui.graphics.Color.
 */
object ColorUtils {
    /**
     * Read by the decompiled hashCode methods before they hash a colour; it only makes sure this
     * holder is initialised and does not enter the hash.
     */
    @JvmField
    val hashSeed: Int = 0

    // The colour with its alpha replaced, e.g. withAlpha(0.6f, black) is black at 60 % opacity.
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    // The alpha of the colour, 0..1.
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    // A boxed Color (as a State holds it) packed into the Long a Java caller passes on.
    @JvmStatic
    fun packed(color: Any?): Long = (color as Color).value.toLong()

    // Whether the two packed colours are the same colour.
    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    // The colour as Color prints it, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)".
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()

    // The colour as an sRGB ARGB int.
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    // Color.Transparent, packed.
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    // The colour drawn over the background colour (Color.compositeOver), e.g. a translucent
    // on-surface tint over the surface gives the opaque colour seen.
    @JvmStatic
    fun compositeOver(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
