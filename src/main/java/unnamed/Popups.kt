package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** Compose's Popup at a position provider, for the Java screens; the content is their composable lambda. */
object Popups {
    @JvmStatic
    @Composable
    fun popup(
        popupPositionProvider: PopupPositionProvider,
        onDismissRequest: (() -> Unit)?,
        properties: PopupProperties = PopupProperties(),
        content: Function2<Composer, Int, Any?>,
    ) {
        Popup(popupPositionProvider, onDismissRequest, properties) {
            content.invoke(currentComposer, 0)
        }
    }
}
