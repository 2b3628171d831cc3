package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shader

/**
 * The Compose Paint a brush draws with, as SolidColor.draw sets it from Java: the color is the
 * packed Color value (Paint's color setter is mangled for the Color value class), and the shader
 * is kept as a field that follows every setShader call.
 */
class PaintParams(private val paint: Paint) {
    @JvmField
    var shader: Shader? = paint.shader

    fun setAlpha(alpha: Float) {
        paint.alpha = alpha
    }

    fun setColor(color: Long) {
        paint.color = Color(color.toULong())
    }

    fun setShader(value: Shader?) {
        shader = value
        paint.shader = value
    }
}
