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
open class ImageVectorBuilder(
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

    /** build, under its obfuscated name. */
    fun b(): ImageVector = build()

    companion object {
        /**
         * Adds one filled path: fillType is the PathFillType value (0 NonZero, 1 EvenOdd); the fill
         * is a Compose brush or the tree's SolidColor, whose packed color is taken over.
         */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: Any?): ImageVectorBuilder {
            builder.builder.addPath(
                pathData = nodes.map { if (it is PathNodeRef) it.node else it as PathNode },
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = brush(fill),
            )
            return builder
        }

        /** addPath, under its obfuscated name. */
        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: Any?): ImageVectorBuilder =
            addPath(builder, nodes, fillType, fill)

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

/** ImageVectorBuilder under the name some icon blocks use; the same builder. */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/** ImageVectorBuilder under the name some icon blocks use; the same builder. */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/** ImageVectorBuilder under the name some icon blocks use; the same builder. */
class IconVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/** A path node some icon blocks build under their own class name; addPath takes its [node]. */
open class PathNodeRef(@JvmField val node: PathNode)

/** PathNode.MoveTo. */
class MoveToNode(x: Float, y: Float) : PathNodeRef(PathNode.MoveTo(x, y))

/** PathNode.HorizontalTo. */
class HorizontalToNode(x: Float) : PathNodeRef(PathNode.HorizontalTo(x))

/** PathNode.RelativeLineTo. */
class RelativeLineToNode(dx: Float, dy: Float) : PathNodeRef(PathNode.RelativeLineTo(dx, dy))

/** PathNode.Close, as the icon blocks read it through CloseNode.INSTANCE. */
class CloseNode private constructor() {
    companion object {
        @JvmField
        val INSTANCE: PathNode.Close = PathNode.Close
    }
}
