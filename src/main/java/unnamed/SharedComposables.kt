package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable pieces shared by several screens.
 */
object SharedComposables {
    /** Content of the round bookmark badge: the filled bookmark, centred, in the primary color. */
    @JvmField
    val bookmarkBadge: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(BookmarkIcons.bookmark(), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        }
    }

    /**
     * Content of the QBank summary card's leading tile (QBankSummaryContent): which icon the tile
     * shows is not known, so a placeholder, one solid square, centred, in the tile's content color.
     */
    @JvmField
    val qbankSummaryBadge: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(Modifier.size(20.dp).background(LocalContentColor.current))
        }
    }

    /**
     * The app's shared root screen: the shell (AppShell) with the navigation host and the bottom
     * tabs. Null arguments take their defaults (a new controller, the owner's recovery view model,
     * the locator's services).
     */
    @JvmStatic
    @Composable
    fun screen(
        navController: androidx.navigation.NavHostController?,
        recovery: PasswordRecoveryViewModel?,
        resources: GraphResources?,
    ) {
        AppShell(navController, recovery, resources)
    }
}
