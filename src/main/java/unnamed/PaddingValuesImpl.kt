package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * PaddingValues(start, top, end, bottom) in dp, built by the screens for their list content
 * padding. The library's own PaddingValuesImpl takes Dp, a value class, so Java cannot construct
 * it; this hands on to the public PaddingValues factory.
 */
class PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))
