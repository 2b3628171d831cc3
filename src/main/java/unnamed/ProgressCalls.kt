/*
 * Wraps material3's progress indicators for Java callers, which cannot pass the Color, Dp or
 * StrokeCap value classes. Colors arrive as longs that are read as Color's packed bits, widths
 * arrive as dp floats and caps as ints. Each nullable argument falls back to the matching
 * ProgressIndicatorDefaults value, so a null argument gives the indicator's own default.
 * circularColor does the reverse and packs a default Color into a long for the Java side.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * material3 progress indicators for the Java screens. Colors are packed longs; a null argument is
 * left to the indicator's default.
 */
object ProgressCalls {
    /** The indeterminate CircularProgressIndicator. */
    @JvmStatic
    @Composable
    fun circular(modifier: Modifier, color: Long?, strokeWidth: Float?, trackColor: Long?, strokeCap: Int?) {
        // A cap of 1 gives Round, 2 gives Square and any other int gives Butt; only null takes the
        // default indeterminate cap. A strokeWidth of 4f becomes 4.dp.
        CircularProgressIndicator(
            modifier = modifier,
            color = color?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.circularColor,
            strokeWidth = strokeWidth?.dp ?: ProgressIndicatorDefaults.CircularStrokeWidth,
            trackColor = trackColor?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            strokeCap = strokeCap?.let { cap -> if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt }
                ?: ProgressIndicatorDefaults.CircularIndeterminateStrokeCap)
    }

    /** The determinate LinearProgressIndicator, its progress read from the lambda. */
    @JvmStatic
    @Composable
    fun linear(progress: () -> Float, modifier: Modifier, color: Long?, trackColor: Long?) {
        // The progress is passed on as the lambda itself, and the indicator calls it for the
        // current fraction instead of receiving a fixed value.
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = color?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.linearColor,
            trackColor = trackColor?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.linearTrackColor)
    }

    /** The indeterminate LinearProgressIndicator. */
    @JvmStatic
    @Composable
    fun indeterminateLinear(modifier: Modifier, color: Long?, trackColor: Long?) {
        // With no progress argument this overload is the indeterminate bar, so only its colors and
        // modifier can be set.
        LinearProgressIndicator(
            modifier = modifier,
            color = color?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.linearColor,
            trackColor = trackColor?.let { Color(it.toULong()) } ?: ProgressIndicatorDefaults.linearTrackColor)
    }

    /** ProgressIndicatorDefaults.circularColor, packed in a long. */
    @JvmStatic
    @Composable
    fun circularColor(): Long = ProgressIndicatorDefaults.circularColor.value.toLong()
}
