package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * material3 Surface as the screens call it from Java, where its own entry point is out of reach (its
 * name is mangled for the Color and Dp value classes). Colors come packed in longs, elevations as
 * plain floats, and mask is the default-argument mask of the original call (bit 0 modifier, 1 shape,
 * 2 color, 3 content color, 4 tonal elevation, 5 shadow elevation, 6 border): a set bit means
 * Surface's own default.
 */
object SurfaceCalls {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: @Composable () -> Unit,
        mask: Int,
    ) {
        val surfaceColor = if (mask and 0x4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (mask and 0x1 != 0 || modifier == null) Modifier else modifier,
            shape = if (mask and 0x2 != 0 || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if (mask and 0x8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (mask and 0x10 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (mask and 0x20 != 0) 0.dp else shadowElevation.dp,
            border = if (mask and 0x40 != 0) null else border,
            content = content,
        )
    }

    /**
     * Surface's private surfaceColorAtElevation: the surface colour takes the tonal overlay of the
     * elevation (ColorScheme.surfaceColorAtElevation); any other colour is kept.
     */
    @JvmStatic
    @Composable
    fun colorAtElevation(color: Long, elevation: Float): Long {
        val colorScheme = MaterialTheme.colorScheme
        val packed = Color(color.toULong())
        return if (packed == colorScheme.surface) {
            colorScheme.surfaceColorAtElevation(elevation.dp).value.toLong()
        } else {
            color
        }
    }

    /**
     * Surface's private Modifier.surface: the shadow layer, the border if any, the background in
     * the shape and the clip to it. shadowElevation is in pixels.
     */
    @JvmStatic
    fun surfaceModifier(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, shadowElevation: Float): Modifier =
        modifier
            .graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(color = Color(backgroundColor.toULong()), shape = shape)
            .clip(shape)

    /** MaterialTheme.colorScheme.surface, packed: Surface's default colour. */
    @JvmStatic
    @Composable
    fun surfaceColor(): Long = MaterialTheme.colorScheme.surface.value.toLong()

    /** contentColorFor(color), packed: Surface's default content colour. */
    @JvmStatic
    @Composable
    fun contentColor(color: Long): Long = contentColorFor(Color(color.toULong())).value.toLong()

    /** The scheme's surface colour, packed. */
    @JvmStatic
    fun surfaceOf(colorScheme: ColorScheme): Long = colorScheme.surface.value.toLong()

    /** The scheme's surface tint (the tonal elevation overlay), packed. */
    @JvmStatic
    fun surfaceTintOf(colorScheme: ColorScheme): Long = colorScheme.surfaceTint.value.toLong()

    /** LocalContentColor provides the packed colour. */
    @JvmStatic
    fun provideContentColor(color: Long): ProvidedValue<*> = LocalContentColor provides Color(color.toULong())

    /** A Dp composition local (Surface's absolute tonal elevation) provides the elevation in dp. */
    @JvmStatic
    fun provideElevation(local: ProvidableCompositionLocal<Dp>, elevation: Float): ProvidedValue<*> = local provides elevation.dp

    /** Surface's shadow layer: a graphics layer with the elevation in pixels and the shape, not clipped. */
    @JvmStatic
    fun shadowLayer(modifier: Modifier, shadowElevation: Float, shape: Shape): Modifier =
        modifier.graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false)
}
