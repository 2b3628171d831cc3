@file:JvmName("TextLayoutConstraints")

package unnamed

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil

/**
 * The constraints a text layout is finally measured with (finalConstraints of Compose foundation's
 * text layout, internal in the library): the width is the intrinsic width rounded up and kept
 * within the incoming bounds, or unbounded when the text neither wraps nor ellipsizes.
 */
@JvmName("finalConstraints")
fun finalConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float,
): Constraints {
    val widthMatters = softWrap || overflow == TextOverflow.Ellipsis
    val maxWidth = if (widthMatters && constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
    val finalMaxWidth = if (constraints.minWidth == maxWidth) {
        maxWidth
    } else {
        ceil(maxIntrinsicWidth).toInt().coerceIn(constraints.minWidth, maxWidth)
    }
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = finalMaxWidth,
        minHeight = 0,
        maxHeight = constraints.maxHeight,
    )
}
