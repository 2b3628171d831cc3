package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c {
    // SizeKt under its obfuscated name, for Java callers: the library's own functions take Dp, a value
    // class, so Java cannot call them. Each member hands on to the public modifier function.

    // Modifier.fillMaxWidth(), fillMaxHeight() and fillMaxSize()
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    // height(height)
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    // size(size)
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    // size(width, height)
    @JvmStatic
    fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    // width(width)
    @JvmStatic
    fun m(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    // widthIn(max = max)
    @JvmStatic
    fun n(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = Dp(max))

    // heightIn(min, max) with the usual default mask: bit 1 leaves min unspecified, bit 2 leaves max.
    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            max = if (mask and 2 != 0) Dp.Unspecified else Dp(max),
        )
}
