package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The pieces material3's Surface builds its box from, for the Java copy of its body
 * (ComposableBlock): the background color raised by tonal elevation, the surface modifier (shadow,
 * border, background, clip) and the container semantics that keep touches from passing through.
 * Colors are packed longs.
 */
object SurfaceParts {
    /** The color at the given tonal elevation: the scheme's surface is tinted, any other color is kept. */
    @JvmStatic
    @Composable
    fun surfaceColorAtElevation(color: Long, elevation: Float): Long {
        val scheme = MaterialTheme.colorScheme
        val background = Color(color.toULong())
        val resolved = if (background == scheme.surface && LocalTonalElevationEnabled.current) {
            scheme.surfaceColorAtElevation(elevation.dp)
        } else {
            background
        }
        return resolved.value.toLong()
    }

    /** Shadow (in px), border, background and clip to the shape, in the order Surface applies them. */
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, shadowElevation: Float): Modifier =
        modifier
            .then(
                if (shadowElevation > 0f) {
                    Modifier.graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false)
                } else {
                    Modifier
                }
            )
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(color = Color(backgroundColor.toULong()), shape = shape)
            .clip(shape)

    /** A traversal group that consumes pointer input, so touches do not reach what lies beneath. */
    @JvmStatic
    fun container(modifier: Modifier): Modifier =
        modifier.semantics(mergeDescendants = false) { isTraversalGroup = true }.pointerInput(Unit) {}
}
