package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The three scheme colors the update dialog reads, as raw color values: primary, surface, onSurfaceVariant. */
class DialogColors(scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val p: Long = scheme.surface.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
}

/** RoundedCornerShape(size.dp) for Java callers. */
object RoundedCornerShapeKt {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}

/**
 * The library's SpacedAligned (internal) under its own name: [space] dp between the items, the
 * group placed by [alignment] when one is given. See SpacedArrangement.
 */
class SpacedAligned(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)

/** Icons the app builds itself. */
object AppIcons {
    /** Material "Filled.Update", built once and cached in IconCache.updateIcon. */
    @JvmStatic
    fun updateIcon(): ImageVector {
        IconCache.updateIcon?.let { return it }
        val icon = ImageVector.Builder("Filled.Update", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(21.0f, 10.12f)
                horizontalLineToRelative(-6.78f)
                lineToRelative(2.74f, -2.82f)
                curveToRelative(-2.73f, -2.7f, -7.15f, -2.8f, -9.88f, -0.1f)
                curveToRelative(-2.73f, 2.71f, -2.73f, 7.08f, 0.0f, 9.79f)
                reflectiveCurveToRelative(7.15f, 2.71f, 9.88f, 0.0f)
                curveTo(18.32f, 15.65f, 19.0f, 14.08f, 19.0f, 12.1f)
                horizontalLineToRelative(2.0f)
                curveToRelative(0.0f, 1.98f, -0.88f, 4.55f, -2.64f, 6.29f)
                curveToRelative(-3.51f, 3.48f, -9.21f, 3.48f, -12.72f, 0.0f)
                curveToRelative(-3.5f, -3.47f, -3.53f, -9.11f, -0.02f, -12.58f)
                reflectiveCurveToRelative(9.14f, -3.47f, 12.65f, 0.0f)
                lineTo(21.0f, 3.0f)
                verticalLineTo(10.12f)
                close()
                moveTo(12.5f, 8.0f)
                verticalLineToRelative(4.25f)
                lineToRelative(3.5f, 2.08f)
                lineToRelative(-0.72f, 1.21f)
                lineTo(11.0f, 13.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(12.5f)
                close()
            }
        }.build()
        IconCache.updateIcon = icon
        return icon
    }

    /**
     * The practice top bar's "Browse question banks" icon (ComposeContentLambda2 19), which opens
     * the download catalogue: Filled.Download (IconCache.download).
     */
    @JvmStatic
    fun browseIcon(): ImageVector = IconCache.download()
}
