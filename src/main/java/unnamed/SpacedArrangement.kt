package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Arrangement.spacedBy(space, alignment) as the screens build it (the library's SpacedAligned is
 * internal): items are placed [space] dp apart, mirrored in right-to-left layouts when [rtlMirror]
 * is set, and the whole group is shifted by [alignment] (remaining size, layout direction) when it
 * does not fill the available size.
 */
class SpacedArrangement(
    private val space: Float,
    private val rtlMirror: Boolean,
    private val alignment: Function2<Int, LayoutDirection, Int>?,
) : Arrangement.HorizontalOrVertical {

    override val spacing: Dp
        get() = Dp(space)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = Dp(space).roundToPx()
        var occupied = 0
        var lastSpace = 0
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        val indices = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in indices) {
            val size = sizes[index]
            outPositions[index] = minOf(occupied, totalSize - size)
            lastSpace = minOf(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        if (alignment != null && occupied < totalSize) {
            val groupPosition = alignment.invoke(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) {
                outPositions[index] += groupPosition
            }
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    override fun toString(): String = "Arrangement#spacedAligned($space, $alignment)"

    companion object {
        /** The group centred horizontally, as Arrangement.spacedBy(space, Alignment.CenterHorizontally) does. */
        @JvmField
        val centerHorizontally: Function2<Int, LayoutDirection, Int> =
            { size, layoutDirection -> Alignment.CenterHorizontally.align(0, size, layoutDirection) }
    }
}
