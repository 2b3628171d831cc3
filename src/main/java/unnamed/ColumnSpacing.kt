package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * A column arrangement that puts space dp between the children and aligns the group with alignment
 * (Arrangement.spacedBy(space.dp, alignment)). rtlMirror is kept for the callers; a vertical
 * arrangement is not mirrored.
 */
class ColumnSpacing(space: Float, val rtlMirror: Boolean, alignment: Alignment.Vertical) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, alignment)
