package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection

/**
 * Arrangement.spacedBy as the screens build it under its obfuscated name (the library's
 * SpacedAligned, internal): [space] dp between the items, mirrored in right-to-left layouts when
 * [rtlMirror] is set, the group shifted by [alignment]. See SpacedArrangement.
 */
class ck(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
