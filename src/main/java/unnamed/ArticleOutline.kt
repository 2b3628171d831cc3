package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A library article's outline: a header with the article title, then one row per section of the
 * article, indented by heading level; a tap hands the section's id to onSelect (the reader jumps to
 * it). The wide layout's side pane has a "Hide article outline" button (onHide), the narrow
 * layout's sheet a "Close article outline" button (onClose); either may be absent.
 */
object ArticleOutline {
    @JvmStatic
    @Composable
    fun outline(
        article: LibraryArticle,
        onSelect: Function1<Any?, Any?>,
        modifier: Modifier?,
        onHide: Function0<*>?,
        onClose: Function0<*>?,
    ) {
        Column(modifier = (modifier ?: Modifier).testTag("article_outline")) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    article.title ?: "",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                if (onHide != null) {
                    IconButton(onClick = { onHide.invoke() }) {
                        Icon(OutlineIcons.hide(), "Hide article outline")
                    }
                }
                if (onClose != null) {
                    IconButton(onClick = { onClose.invoke() }) {
                        Icon(CommonIcons.closeIcon(), "Close article outline")
                    }
                }
            }
            HorizontalDivider()
            val sections = (article.sections ?: emptyList<Any?>()).filterIsInstance<ArticleSection>()
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(sections, key = { it.id }) { section ->
                    Text(
                        section.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect.invoke(section.id) }
                            .padding(start = (16 + 12 * (section.level - 1).coerceAtLeast(0)).dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
                        style = if (section.level <= 1) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
