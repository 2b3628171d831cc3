package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * The drawing, measuring and animation-spec steps of the progress indicators in
 * ProgressIndicatorKt, for Java callers: they work on value classes (Offset, Size, Dp, Color,
 * StrokeCap, Constraints) that Java cannot handle.
 */
object ProgressDrawing {
    /** StrokeCap from its int value (0 Butt, 1 Round, 2 Square). */
    @JvmStatic
    fun cap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    /** dp.toPx() in the density. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    @JvmStatic
    fun width(scope: DrawScope): Float = scope.size.width

    @JvmStatic
    fun height(scope: DrawScope): Float = scope.size.height

    // Two floats in one long, as Offset and Size hold them: the first in the high 32 bits.
    private fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun second(packed: Long): Float = Float.fromBits(packed.toInt())

    /** Offset(x, y) packed in a long. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = pack(x, y)

    /** Size(width, height) packed in a long. */
    @JvmStatic
    fun size(width: Float, height: Float): Long = pack(width, height)

    /** drawLine(color, start, end, strokeWidth, cap) with packed color and offsets. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        scope.drawLine(Color(color.toULong()), Offset(first(start), second(start)), Offset(first(end), second(end)), strokeWidth, cap(cap))
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = stroke). */
    @JvmStatic
    fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, stroke: Stroke) {
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(first(topLeft), second(topLeft)), Size(first(size), second(size)),
            style = androidx.compose.ui.graphics.drawscope.Stroke(stroke.width, stroke.miter, cap(stroke.cap), StrokeJoin.Miter))
    }

    /** The linear indicator's stop mark at the end of the track, in the color. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun drawStopIndicator(scope: DrawScope, color: Long) {
        ProgressIndicatorDefaults.drawStopIndicator(scope, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
            Color(color.toULong()), StrokeCap.Round)
    }

    /**
     * An infinitely repeated spec of the indicators' animations: a tween, or the keyframes that
     * ProgressIndicatorKt writes into a KeyframesSpec.
     */
    @JvmStatic
    fun infinite(spec: Any): InfiniteRepeatableSpec<Any?> {
        @Suppress("UNCHECKED_CAST")
        val animation: androidx.compose.animation.core.DurationBasedAnimationSpec<Any?> = when (spec) {
            is KeyframesSpec -> keyframes {
                durationMillis = spec.config.durationMillis
                for (entry in spec.config.entries) {
                    val at = entry.value at entry.timeMillis
                    val easing = entry.easing
                    if (easing != null) at using easing
                }
            }
            is TweenSpec<*> -> spec as TweenSpec<Any?>
            else -> throw IllegalArgumentException("not an indicator animation: $spec")
        }
        return infiniteRepeatable(animation)
    }

    /**
     * The linear indicators' vertical bounds: measured 10 taller on each side for their
     * semantics, then laid out at their own height.
     */
    @JvmField
    val verticalBounds: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
        val paddingPx = 10.dp.roundToPx()
        val placeable = measurable.measure(constraints.offset(0, paddingPx * 2))
        layout(placeable.width, placeable.height - paddingPx * 2) { placeable.place(0, -paddingPx) }
    }

    /** Modifier.layout(measure) on an empty modifier. */
    @JvmStatic
    fun layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
        Modifier.layout(measure)

    /** The determinate indicator's semantics: its progress in the range 0 to 1. */
    @JvmStatic
    fun progressSemantics(receiver: SemanticsPropertyReceiver, progress: Float) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f)
    }

    /** The indeterminate indicators' semantics. */
    @JvmStatic
    fun indeterminateSemantics(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
    }
}
