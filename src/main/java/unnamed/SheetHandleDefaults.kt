package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 BottomSheetDefaults.DragHandle for the Java screens (LayoutDefaults.SHEET_DEFAULTS): a
 * null modifier or shape, a zero size or a zero color stands for the library default; when all are
 * left so, the library's DragHandle is drawn with its own defaults.
 */
class SheetHandleDefaults {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun dragHandle(modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Long) {
        if (width == 0f && height == 0f && shape == null && color == 0L) {
            BottomSheetDefaults.DragHandle(modifier = modifier ?: Modifier)
        } else {
            BottomSheetDefaults.DragHandle(
                modifier = modifier ?: Modifier,
                width = if (width == 0f) 32.dp else width.dp,
                height = if (height == 0f) 4.dp else height.dp,
                shape = shape ?: MaterialTheme.shapes.extraLarge,
                color = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f) else Color(color.toULong()),
            )
        }
    }
}
