package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntRect

/**
 * Draws the grid of a content table behind its cells (kind 1): a hairline around every cell, in
 * [lineColor], at the cell bounds that the table's measure policy (WeightedColumnsMeasurePolicy)
 * left in [cellBounds], and the table's outer edge in [borderColor]. Nothing is drawn before the
 * first measure.
 */
class GradientDraw(
    val kind: Int,
    val lineColor: Long,
    val borderColor: Long,
    val cellBounds: List<*>,
    val table: TableLayout,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val stroke = Stroke(width = 1f)
        var right = 0
        var bottom = 0
        for (bounds in cellBounds) {
            val rect = bounds as IntRect
            scope.drawRect(
                color = Color(lineColor.toULong()),
                topLeft = Offset(rect.left.toFloat(), rect.top.toFloat()),
                size = Size(rect.width.toFloat(), rect.height.toFloat()),
                style = stroke,
            )
            right = maxOf(right, rect.right)
            bottom = maxOf(bottom, rect.bottom)
        }
        if (cellBounds.isNotEmpty()) {
            scope.drawRect(
                color = Color(borderColor.toULong()),
                topLeft = Offset.Zero,
                size = Size(right.toFloat(), bottom.toFloat()),
                style = stroke,
            )
        }
    }
}
