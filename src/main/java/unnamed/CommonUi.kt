package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The frame of a full-screen panel as the catalogue draws it (CatalogList): the system back runs
 * [onBack], and the content is a column filling the screen on [backgroundColor]. The third
 * argument is left at its default by the caller (mask 4) and is not read.
 */
object CommonUi {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun screenFrame(
        onBack: Callback<*>,
        modifier: Modifier?,
        unused: Boolean,
        backgroundColor: Long,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        runComposable(composer) {
            BackHandler { onBack.invoke() }
            Column((modifier ?: Modifier).fillMaxSize().background(Color(backgroundColor.toULong()))) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
