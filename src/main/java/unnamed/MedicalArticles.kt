package unnamed

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Articles of the medical library package (articles/<id>.json: title, path, html, sourceSha256,
 * sections, assets), read through the session manager's library (getBillingClient), so a read fails
 * like the library does when the account is signed out, lacks Pro or has not installed the package.
 * The medical library screen loads the selected topic's article here; the reader's web view and its
 * outline panel then find it by the ReferenceKey the screen holds.
 */
object MedicalArticles {
    private val loaded = ConcurrentHashMap<String, LibraryArticle>()

    /** Reads and parses one article; it is kept for the reader under its key (keyOf). */
    @JvmStatic
    fun load(manager: BillingSessionManager, id: String): LibraryArticle {
        // Ids become object paths; readText accepts only articles/<1 to 8 digits>.json.
        require(Regex("[0-9]{1,8}").matches(id)) { "INVALID_ARTICLE_ID" }
        val json = JSONObject(manager.getBillingClient().readText("articles/$id.json") ?: error("LIBRARY_OBJECT_MISSING"))
        val sections = json.optJSONArray("sections") ?: JSONArray()
        val article = LibraryArticle(
            id,
            json.optString("title"),
            strings(json.optJSONArray("path")),
            json.getString("html"),
            json.optString("revision").ifEmpty { json.getString("sourceSha256") },
            (0 until sections.length()).map { index ->
                val section = sections.getJSONObject(index)
                ArticleSection(section.getString("id"), section.getString("title"), section.getInt("level"))
            },
            strings(json.optJSONArray("assets")),
        )
        loaded[article.id + ":" + article.sourceHash] = article
        return article
    }

    /** The highlight key of an article: its id and the hash of its source. */
    @JvmStatic
    fun keyOf(article: LibraryArticle): ReferenceKey = ReferenceKey(article.id, article.sourceHash)

    /** The article loaded under this key, or null when it has not been loaded. */
    @JvmStatic
    fun find(key: ReferenceKey): LibraryArticle? = loaded[key.articleId + ":" + key.sourceHash]

    private fun strings(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.getString(it) }
}
