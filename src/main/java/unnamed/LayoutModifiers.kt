package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The size modifiers of androidx.compose.foundation.layout (SizeKt) for Java callers: the
 * library's functions take Dp, a value class, so Java cannot call them.
 */
object SizeModifiers {
    /** Modifier.fillMaxWidth() */
    @JvmField
    val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize() */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /** height(height) */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** widthIn(max = max) */
    @JvmStatic
    fun widthMax(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = Dp(max))

    /** wrapContentWidth(Alignment.CenterHorizontally); the mask leaves unbounded at its default, false. */
    @JvmStatic
    fun wrapWidth(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally)
}

/**
 * The padding modifiers of androidx.compose.foundation.layout (PaddingKt) for Java callers.
 */
object PaddingModifiers {
    /** padding(all) */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical) with the default mask: bit 1 leaves horizontal 0, bit 2 vertical. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) Dp(0f) else Dp(horizontal),
            vertical = if (mask and 2 != 0) Dp(0f) else Dp(vertical),
        )

    /** PaddingValues(horizontal, vertical) with the default mask: bit 1 leaves horizontal 0, bit 2 vertical. */
    @JvmStatic
    fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValuesImpl {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return PaddingValuesImpl(h, v, h, v)
    }
}
