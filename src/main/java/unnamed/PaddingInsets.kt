package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * PaddingValues(start, top, end, bottom) in dp, as the catalogue screen builds it for its lists
 * (CatalogueScreenContent); the library's constructor function is not reachable from Java.
 */
class PaddingInsets(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
