package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection

/**
 * Arrangement.spacedBy(space, alignment) under the name the question navigator builds it by: the
 * spacing of its count chips and grid cells (SpacedArrangement).
 */
class ScrollConfig(
    space: Float,
    rtlMirror: Boolean,
    alignment: Function2<Int, LayoutDirection, Int>?,
) : Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
