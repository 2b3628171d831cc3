@file:JvmName("ContentScreen")

package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The bookmarks route: a scaffold with a back arrow whose body is the bookmark list
 * (ScreenContentRenderer mode 1, fed by BookmarkSource's ui state). onOpenSession gets the id of
 * the session made from the chosen bookmarks and opens bookmark_solve/{sessionId}. A null view
 * model takes the one of the current ViewModelStoreOwner. The view model outlives a trip to
 * bookmark_solve, so the bookmarks are loaded again each time the route is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(onBack: Callback<*>, onOpenSession: Function1<*, *>, modifier: Modifier?, source: BookmarkSource?) {
    val bookmarks = source ?: viewModel<BookmarkSource>()
    val state = bookmarks.uiState.collectAsState()
    LaunchedEffect(bookmarks) { bookmarks.refresh() }
    val listState = rememberLazyListState()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("Bookmarks") },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
            )
        },
    ) { padding ->
        ScreenContentRenderer(state, bookmarks, listState, onOpenSession, 1).invoke(padding, currentComposer, 0)
    }
}
