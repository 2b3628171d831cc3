package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The medical library reader's video dialog: the package video of the given state, played by a
 * MediaPlayer that archiveVideoSetup drives with the session manager's video source
 * (LibraryLoadAction2 kind 2), with its caption and a Close button. Closing it, or dismissing the
 * dialog, runs onDismiss.
 */
object ReaderVideoDialog {
    @JvmStatic
    @Composable
    fun show(state: ReaderState, sessionManager: BillingSessionManager, onDismiss: Function0<*>, modifier: Modifier?) {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Surface(modifier = (modifier ?: Modifier).testTag("library_video_dialog")) {
                Column(Modifier.padding(8.dp)) {
                    LibraryVideo(state.path) { ratio, prepared, playing, error, player, progress ->
                        archiveVideoSetup(sessionManager, state.path, ratio, prepared, playing, error, player, progress)
                    }
                    state.title?.let { Text(it, Modifier.padding(8.dp)) }
                    TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
                }
            }
        }
    }
}
