package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The medical library reader's side panel: the outline of the open article (ArticleOutline), found
 * by the article's key among the loaded articles. A tap on a section hands its id to onSelect, which
 * makes the reader jump to it; onHide closes the panel.
 */
object ArticlePanel {
    @JvmStatic
    @Composable
    fun render(key: ReferenceKey, onSelect: Function1<Any?, Any?>, modifier: Modifier?, onHide: Function0<*>?, onClose: Function0<*>? = null) {
        val article = MedicalArticles.find(key) ?: return
        ArticleOutline.outline(article, onSelect, modifier, onHide, onClose)
    }
}
