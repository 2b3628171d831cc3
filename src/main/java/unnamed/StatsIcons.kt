package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the progress (stats) screens that material-icons-core lacks. */
object StatsIcons {
    /** Filled.BarChart: three bars of width 4 on one baseline at y 20, 11, 7 and 16 high. */
    @JvmStatic
    val barChart: ImageVector by lazy {
        materialIcon(name = "Filled.BarChart") {
            materialPath {
                moveTo(4f, 9f); horizontalLineToRelative(4f); verticalLineToRelative(11f); horizontalLineToRelative(-4f); close()
                moveTo(16f, 13f); horizontalLineToRelative(4f); verticalLineToRelative(7f); horizontalLineToRelative(-4f); close()
                moveTo(10f, 4f); horizontalLineToRelative(4f); verticalLineToRelative(16f); horizontalLineToRelative(-4f); close()
            }
        }
    }
}
