package unnamed

import androidx.compose.runtime.MutableState

/**
 * The reference library's "open article" callback (Crypto.LibraryScreen), called with an article
 * id (or a "topic:" id) and the fragment to jump to, empty for none, by the topic list, the
 * reader's links and its AndroidReference bridge. The entry goes on top of the screen's article
 * stack (the first element is the article shown) and any open PDF is closed, so the article is
 * loaded and shown. The kind argument is that of the decompiled call and is not used.
 */
class SelectArticleLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val entries: MutableState<List<Pair<String, String>>>,
    private val pdfDocument: MutableState<String?>,
) : (String?, String?) -> Unit {
    override fun invoke(articleId: String?, fragment: String?) {
        if (articleId == null) return
        pdfDocument.value = null
        entries.value = listOf(articleId to (fragment ?: "")) + entries.value
    }
}
