package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

// The icons of the test set-up's sections (TestConfigSectionsContent) that the code does not draw
// itself; taken from material-icons-core, as the set-up's own pictures are not in the tree.

/** The Learning mode option's icon. */
object ModeIcons {
    @JvmStatic
    fun learningIcon(): ImageVector = Icons.Filled.Info
}

/** The Subject filter's icon. */
object SubjectIcons {
    @JvmStatic
    fun subjectIcon(): ImageVector = Icons.Filled.List
}

/** The icon of the question status filter and of each classification group's filter. */
object FilterIcons {
    @JvmStatic
    fun filterIcon(): ImageVector = Icons.Filled.Menu
}
