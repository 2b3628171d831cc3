package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The bookmarks screen's fixed list items, built once: the message shown in place of the question
 * rows when the selected bank has no bookmarked question left in its installed package.
 */
object BookmarksScreenSingletons {
    @JvmField
    val emptyBookmarks: @Composable LazyItemScope.() -> Unit = {
        Text(
            "No bookmarked questions from this installed package are available.",
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
