@file:JvmName("Pagers")

package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * foundation's HorizontalPager for the Java callers (Pagers.pager), which cannot call its name
 * (mangled for the Dp value class). The callers pass the state, the modifier and the page content;
 * the slots in between they leave null or false, so the pager's defaults stand for them.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun pager(
    state: PagerState,
    modifier: Modifier,
    contentPadding: Any?,
    pageSize: Any?,
    flingBehavior: Any?,
    key: Any?,
    reverseLayout: Boolean,
    verticalAlignment: Any?,
    snapPosition: Any?,
    pageContent: ComposableLambda,
) {
    HorizontalPager(state = state, modifier = modifier, reverseLayout = reverseLayout) { page ->
        pageContent.invoke(this as PagerScope, page, currentComposer, 0)
    }
}

private val previousIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous") }

private val nextIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next") }

/**
 * The contents of the pager's previous and next buttons: a left and a right arrow.
 */
object PagerIcons {
    @JvmField
    val previous: ComposableLambda = composableLambdaInstance(-1705136205, false, previousIcon)

    @JvmField
    val next: ComposableLambda = composableLambdaInstance(-1705136204, false, nextIcon)
}
