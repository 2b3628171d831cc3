package unnamed

import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/*
 * Articles of an opened reference library package, read by the library screen's article loader
 * (ArticleLoadEffect). They open the package first, so they fail like openArchive when the account
 * is signed out, lacks Pro or has not downloaded the library.
 */

/**
 * The article with the given id, from articles/<id>.json. A "topic:<id>" id (ETG topics) is one
 * page made of the topic's documents, listed in topics/<id>.json.
 */
fun ArchiveLibrary.loadArticle(id: String): LibraryArticle {
    val store = openArchive()
    if (id.startsWith("topic:")) return loadTopic(store, id)
    val json = JSONObject(store.readText(articlePath("articles/", id)))
    val sections = json.optJSONArray("sections") ?: JSONArray()
    return LibraryArticle(
        id,
        json.getString("title"),
        stringList(json.optJSONArray("path")),
        json.getString("html"),
        // The source's SHA-256, under the name the topic documents use too.
        json.optString("revision").ifEmpty { json.getString("sourceSha256") },
        (0 until sections.length()).map { index ->
            val section = sections.getJSONObject(index)
            ArticleSection(section.getString("id"), section.getString("title"), section.getInt("level"))
        },
        stringList(json.optJSONArray("assets")),
    )
}

/**
 * A topic page: each of its documents becomes a section tagged with the document's id and
 * revision (ContentLambda4 case 4), which is how highlights find the document they belong to
 * (LibraryStore.referencesOf). The page's own hash is that of the joined HTML.
 */
private fun ArchiveLibrary.loadTopic(store: LibraryPackageStore, id: String): LibraryArticle {
    val topic = JSONObject(store.readText(articlePath("topics/", id.removePrefix("topic:"))))
    val documents = topic.getJSONArray("documents")
    val assets = LinkedHashSet<String>()
    val section = ContentLambda4(documents, store, this, assets, 4)
    val html = (0 until documents.length()).joinToString("") { index -> section.invoke(index) as String }
    val hash = MessageDigest.getInstance("SHA-256").digest(html.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
    return LibraryArticle(id, topic.getString("title"), stringList(topic.optJSONArray("path")), html, hash,
        emptyList<ArticleSection>(), ArrayList(assets))
}

// Ids become file names, so one that could leave the folder is refused.
private fun articlePath(folder: String, id: String): String {
    val path = "$folder$id.json"
    require(!id.contains('/') && LibraryPackageStore.isSafePath(path)) { "INVALID_ARTICLE_ID" }
    return path
}

private fun ArchiveLibrary.stringList(array: JSONArray?): List<String> =
    if (array == null) emptyList() else ArchiveLibrary.parseStringArray(this, array)
