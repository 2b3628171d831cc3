package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The bottom bar's pieces (ScreenContent kind 2).
 */
object NavParts {
    /**
     * One item of the bottom bar: [icon] over [label], in a column that fills the bar's height
     * within [modifier] (the item's weight in the bar's row), tagged [tag]; the selected item is
     * drawn in the primary color on a light primary tint. A tap runs [onClick].
     */
    @JvmStatic
    fun navItem(
        changed: Int,
        composer: Composer,
        onClick: Lambda0<*>,
        icon: ImageVector,
        modifier: Modifier,
        label: String,
        tag: String,
        selected: Boolean,
    ) {
        val item: @Composable () -> Unit = {
            val colors = MaterialTheme.colorScheme
            val tint = if (selected) colors.primary else colors.onSurfaceVariant
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (selected) colors.primary.copy(alpha = 0.12f) else Color.Transparent)
                    .selectable(selected = selected, role = Role.Tab, onClick = { onClick.invoke() })
                    .testTag(tag),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
                Text(label, style = MaterialTheme.typography.labelSmall, color = tint)
            }
        }
        // The caller's changed flags describe its own arguments, not this item's: compose it anew.
        @Suppress("UNCHECKED_CAST")
        (item as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
