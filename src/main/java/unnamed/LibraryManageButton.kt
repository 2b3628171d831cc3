package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavController

/**
 * The manage button at the end of the home screen's Medical Library row (CloseUtils.actionButton):
 * the "Manage <title>" icon opens a menu whose "Remove from Device" entry asks "Remove <title>?"
 * before running onRemove (the library's uninstall, LibraryOperation). The uninstall refuses while
 * a download is running; its message is then shown in the dialog instead of the question.
 * navController is taken as the call site passes it; the menu itself does not navigate.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LibraryManageButton(title: String, navController: NavController, onRemove: Callback<*>) {
    var menuOpen by remember { mutableStateOf(false) }
    var confirmOpen by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    IconButton(onClick = { menuOpen = true }) {
        Icon(Icons.Filled.MoreVert, contentDescription = "Manage $title", tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
        DropdownMenuItem(
            text = { Text("Remove from Device") },
            leadingIcon = { Icon(Icons.Filled.Delete, contentDescription = null) },
            onClick = {
                menuOpen = false
                error = null
                confirmOpen = true
            },
        )
    }
    if (confirmOpen) {
        AlertDialog(
            onDismissRequest = { confirmOpen = false },
            title = { Text("Remove $title?") },
            text = error?.let { message -> { Text(message) } },
            confirmButton = {
                TextButton(onClick = {
                    try {
                        onRemove.invoke()
                        confirmOpen = false
                    } catch (e: IllegalStateException) {
                        error = e.message
                    }
                }) { Text("Remove") }
            },
            dismissButton = { TextButton(onClick = { confirmOpen = false }) { Text("Cancel") } },
        )
    }
}
