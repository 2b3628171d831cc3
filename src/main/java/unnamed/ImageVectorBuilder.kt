package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.SolidColor as ComposeSolidColor

/**
 * Compose's ImageVector.Builder as the icon blocks build it from Java, where its constructor and
 * addPath are out of reach (their names and signatures are mangled for the Dp, Color, BlendMode
 * and PathFillType value classes). The constructor takes the `$default` mask of the original call:
 * bit 5 leaves the tint unspecified, bit 6 the blend mode SrcIn, bit 7 autoMirror false.
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val builder: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (mask and 0x40 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
        autoMirror = if (mask and 0x80 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /**
         * Adds one filled path: fillType is the PathFillType value (0 NonZero, 1 EvenOdd); the fill
         * is a Compose brush or the tree's SolidColor, whose packed color is taken over.
         */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: Any?): ImageVectorBuilder {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                pathData = nodes as List<PathNode>,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = brush(fill),
            )
            return builder
        }

        private fun brush(fill: Any?): Brush? = when (fill) {
            null -> null
            is Brush -> fill
            is SolidColor -> ComposeSolidColor(Color(fill.color.toULong()))
            else -> throw IllegalArgumentException("not a fill: $fill")
        }

        private fun blendMode(value: Int): BlendMode = when (value) {
            3 -> BlendMode.SrcOver
            5 -> BlendMode.SrcIn
            else -> BlendMode.SrcIn
        }
    }
}
