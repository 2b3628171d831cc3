/*
 * Adapts LazyVerticalGrid for Java callers, which cannot use Kotlin default arguments. Every
 * setting is passed by position, and the three nullable ones stand for defaults that must be
 * created inside composition.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyVerticalGrid for the Java screens: a null state, content padding or fling behavior takes the
 * library default, and the grid always scrolls.
 */
object FlowContent {
    /**
     * A null state is replaced by one remembered at this call site. The scroll position therefore
     * survives recomposition only while callers keep passing null. Passing a state later drops the
     * remembered one.
     */
    @JvmStatic
    @Composable
    fun grid(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior?,
        reverseLayout: Boolean,
        content: Function1<LazyGridScope, Unit>,
    ) {
        // A null padding means no padding at all, and a null fling behavior falls back to
        // ScrollableDefaults' standard fling.
        LazyVerticalGrid(
            columns = columns,
            modifier = modifier,
            state = state ?: rememberLazyGridState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = true,
            content = content,
        )
    }
}
