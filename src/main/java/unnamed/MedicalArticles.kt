package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The medical library articles loaded for the reader (BillingSessionManager.loadArticle). The
 * medical library screen hands each loaded article here (keyOf); the reader's web view and its
 * outline panel then find it by the ReferenceKey the screen holds.
 */
object MedicalArticles {
    private val loaded = ConcurrentHashMap<String, LibraryArticle>()

    /** The highlight key of an article: its id and the hash of its source; the article is kept under it. */
    @JvmStatic
    fun keyOf(article: LibraryArticle): ReferenceKey {
        loaded[article.id + ":" + article.sourceHash] = article
        return ReferenceKey(article.id, article.sourceHash)
    }

    /** The article loaded under this key, or null when it has not been loaded. */
    @JvmStatic
    fun find(key: ReferenceKey): LibraryArticle? = loaded[key.articleId + ":" + key.sourceHash]
}
