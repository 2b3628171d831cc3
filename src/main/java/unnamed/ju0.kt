package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Dp's value-class statics under their obfuscated holder name ju0, which Java cannot call by their
 * mangled names: a is the equality of two Dp values, b a Dp value's text ("12.0.dp").
 */
object ju0 {
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun b(value: Float): String = Dp(value).toString()
}
