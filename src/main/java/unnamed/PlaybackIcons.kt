/*
 * Builds the filled pause glyph as a material ImageVector only once, on the first read of pause,
 * from two closed rectangles on the icon grid.
 */
package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/** Playback icons that material-icons-core lacks. */
object PlaybackIcons {
    /** Filled.Pause: two bars of width 4 and height 14. */
    @JvmStatic
    val pause: ImageVector by lazy {
        materialIcon(name = "Filled.Pause") {
            materialPath {
                // Left bar: from (6,19) right to x 10, up to y 5, back to x 6, then down 14 to the
                // start, so x 6 to 10, y 5 to 19.
                moveTo(6f, 19f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineTo(6f); verticalLineToRelative(14f); close()
                // Right bar, traced from its top: x 14 to 18, y 5 to 19, leaving a gap of 4 after
                // the left bar.
                moveTo(14f, 5f); verticalLineToRelative(14f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineToRelative(-4f); close()
            }
        }
    }
}
