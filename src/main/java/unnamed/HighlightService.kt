package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * R8 merged two lambdas under this name. Kind 0 saves the reader page's marks for one article: the JSON the page sends is stored through
 * [store] off the main thread, then the library's highlights are synced with the server. A failed
 * save leaves its message in [saveError] (cleared by the next successful save); a failed sync is
 * left for the next sync, as LibraryMarkSyncWorker does. Kind 1 is the reference library's topic
 * list (ReferenceArticleContent): one row per topic whose title contains the search text; a topic
 * with children opens one level deeper (it is added to the path), any other opens its article.
 */
class HighlightService private constructor(
    private val kind: Int,
    private val scope: CoroutineScope?,
    private val store: LibraryStore?,
    private val article: LibraryArticle?,
    private val saveError: MutableState<Any?>?,
    private val sync: ReferenceLibrarySync?,
    private val topics: List<ReferenceNode>?,
    private val search: MutableState<String?>?,
    private val onOpen: ((String, String?) -> Unit)?,
    private val path: MutableState<List<ReferenceNode>>?,
) : (Any?) -> Unit {
    constructor(
        scope: CoroutineScope,
        store: LibraryStore,
        article: LibraryArticle,
        saveError: MutableState<Any?>,
        sync: ReferenceLibrarySync,
    ) : this(0, scope, store, article, saveError, sync, null, null, null, null)

    /** The topic list; [selected] is captured by the caller but not read. */
    constructor(
        topics: List<ReferenceNode>,
        search: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") selected: MutableState<Any?>,
        onOpen: (String, String?) -> Unit,
        path: MutableState<List<ReferenceNode>>,
    ) : this(1, null, null, null, null, null, topics, search, onOpen, path)

    override fun invoke(arg: Any?) {
        if (kind == 1) {
            val query = search!!.value.orEmpty().trim()
            val shown = topics!!.filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) }
            (arg as LazyListScope).items(shown, key = { it.nodeId }) { node ->
                ListItem(
                    headlineContent = { Text(node.title) },
                    modifier = Modifier.testTag("reference_topic").clickable {
                        val articleId = node.articleId
                        if (node.children.isNotEmpty() || articleId == null) {
                            path!!.value = path.value + node
                        } else {
                            onOpen!!(articleId, null)
                        }
                    },
                )
            }
            return
        }
        val json = arg as String
        val scope = scope!!; val store = store!!; val article = article!!; val saveError = saveError!!; val sync = sync!!
        scope.launch(Dispatchers.IO) {
            try {
                store.saveHighlights(article, json)
                saveError.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                saveError.value = e.message ?: "Highlights could not be saved"
                return@launch
            }
            try {
                sync.syncWithMutex()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Pending marks stay pending and go out with the next sync.
            }
        }
    }
}
