package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf

/**
 * The page bookkeeping of a pager for the Java code that derives its settled and target pages
 * (PagerCurrentPageProvider), read from a foundation PagerState through its public API.
 */
class SliderController(private val pager: PagerState, screenDensity: androidx.compose.ui.unit.Density) {

    /** Whether the pager is being scrolled or flung (PagerState.isScrollInProgress). */
    class FlingState(private val pager: PagerState) {
        fun isEnabled(): Boolean = pager.isScrollInProgress
    }

    @JvmField
    val flingState = FlingState(pager)

    /** The page the last scroll came to rest on. */
    @JvmField
    val scrollTarget: State<Int> = derivedStateOf { pager.settledPage }

    /** The page a programmatic scroll is heading for, or -1 while none runs. */
    @JvmField
    val progressTracker: MutableIntState = mutableIntStateOf(-1)

    /** Whether the last scroll went forward (PagerState.lastScrolledForward). */
    @JvmField
    val forwardState: State<Boolean> = derivedStateOf { pager.lastScrolledForward }

    /** The screen density, for converting the 56dp threshold to pixels. */
    @JvmField
    val density: Density = object : Density {
        override fun getDensity(): Float = screenDensity.density
        override fun getFontScale(): Float = screenDensity.fontScale
    }

    /** The first visible page, as of the last currentOffset read. */
    @JvmField
    var settledPage: Int = pager.currentPage

    fun currentPage(): Int = pager.currentPage

    /**
     * The current page's offset as a fraction of a page. The first visible page is read into
     * settledPage at the same time, so both come from the same layout.
     */
    fun currentOffset(): Float {
        settledPage = pager.layoutInfo.visiblePagesInfo.firstOrNull()?.index ?: pager.currentPage
        return pager.currentPageOffsetFraction
    }

    /** One page plus the spacing between pages, in pixels. */
    fun pageSize(): Float = (pager.layoutInfo.pageSize + pager.layoutInfo.pageSpacing).toFloat()

    /** The page kept within the pager's pages. */
    fun updatePage(page: Int): Int = if (pager.pageCount == 0) 0 else page.coerceIn(0, pager.pageCount - 1)
}
