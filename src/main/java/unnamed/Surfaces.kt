package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * material3 Surface with the argument order the Java screens use (packed colors, elevations as
 * plain floats); arguments left to their defaults are marked in the call's default mask, as the
 * Compose compiler passes them; the content is the screens' composable lambda. Hands on to SurfaceCalls.
 */
object Surfaces {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier? = Modifier,
        shape: Shape? = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: Function2<Composer, Int, Any?>,
    ) {
        SurfaceCalls.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, { content.invoke(currentComposer, 0) }, 0)
    }
}
