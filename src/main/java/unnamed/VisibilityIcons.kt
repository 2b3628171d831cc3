package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Placeholders for two icons of material-icons-extended, which no registry here serves: one solid
 * shape each, built as MediaIconVectors builds the player icons. Filled.VisibilityOff (hide the
 * article outline) is a slash; Filled.ContentCopy (the copy action, TypeCheckKt.getContentCopy) a sheet.
 */
object VisibilityIcons {
    private fun icon(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes(path), fill = SolidColor(Color.Black))
            .build()

    private val visibilityOffIcon: ImageVector by lazy {
        icon("Filled.VisibilityOff", "M3.3,2L22,20.7L20.7,22L2,3.3z")
    }

    private val contentCopyIcon: ImageVector by lazy {
        icon("Filled.ContentCopy", "M6,4h12v16h-12z")
    }

    @JvmStatic
    fun visibilityOff(): ImageVector = visibilityOffIcon

    @JvmStatic
    fun contentCopy(): ImageVector = contentCopyIcon
}
