package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * Reads of the scaffold's inner padding (PaddingValues) that Java cannot call by their mangled
 * names.
 */
object InnerPadding {
    /** The bottom padding in dp (PaddingValues.calculateBottomPadding). */
    @JvmStatic
    fun bottom(padding: PaddingValues): Float = padding.calculateBottomPadding().value
}
