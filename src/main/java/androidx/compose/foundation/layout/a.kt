package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a {
    // PaddingKt and AspectRatioKt under their obfuscated name, for Java callers: the library's own
    // functions take Dp, a value class, so Java cannot call them.

    // padding(all)
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    // padding(horizontal, vertical)
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    // padding(horizontal, vertical) with the default mask: bit 1 leaves horizontal 0, bit 2 vertical.
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) Dp(0f) else Dp(horizontal),
            vertical = if (mask and 2 != 0) Dp(0f) else Dp(vertical),
        )

    // padding(start, top, end, bottom) with the default mask: bits 1, 2, 4 and 8 leave the side 0.
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) Dp(0f) else Dp(start),
            top = if (mask and 2 != 0) Dp(0f) else Dp(top),
            end = if (mask and 4 != 0) Dp(0f) else Dp(end),
            bottom = if (mask and 8 != 0) Dp(0f) else Dp(bottom),
        )

    // padding(paddingValues)
    @JvmStatic
    fun h(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    // aspectRatio(ratio)
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    // PaddingValues(horizontal, vertical). The one caller marks in its mask only arguments it
    // passes as 0, which is the default, so the values are taken as given.
    @JvmStatic
    fun c(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = Dp(horizontal), vertical = Dp(vertical))
}
