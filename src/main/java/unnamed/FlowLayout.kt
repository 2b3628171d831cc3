package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/**
 * The columns of the question navigator grid: as many as fit, each at least 54dp wide
 * (GridCells.Adaptive(54.dp)).
 */
class FlowLayout : GridCells by GridCells.Adaptive(54.dp)
