package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp

/**
 * A top bar's refresh button: a small spinner in place of the icon while [isRefreshing] (and then
 * not clickable), otherwise the refresh icon. [tint] is a packed colour; Color.Unspecified's value
 * takes the current content colour.
 */
@Composable
fun RefreshToggleButton(isRefreshing: Boolean, onClick: () -> Unit, contentDescription: String, modifier: Modifier, tint: Long) {
    val color = Color(tint.toULong()).takeOrElse { LocalContentColor.current }
    IconButton(onClick = onClick, modifier = modifier, enabled = !isRefreshing) {
        if (isRefreshing) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = color, strokeWidth = 2.dp)
        } else {
            Icon(Icons.Filled.Refresh, contentDescription = contentDescription, tint = color)
        }
    }
}
