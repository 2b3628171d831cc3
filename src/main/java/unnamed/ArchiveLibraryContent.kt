package unnamed

import org.json.JSONObject

/*
 * The browse lists of an opened library package (browse.json), read by the reference library
 * screen's loader (QuestionLoader2). Both open the package first, so they fail like openArchive
 * when the account is signed out, lacks Pro or has not downloaded the library.
 */

/** The articles listed in browse.json, each with its id, title and section path. */
private fun ArchiveLibrary.readBrowseArticles(): List<LibraryTopic> {
    val browse = JSONObject(openArchive().readText("browse.json"))
    // A browse list from another release than the one opened is refused.
    if (browse.getString("release") != info.release) {
        throw IllegalStateException("LIBRARY_RELEASE_MISMATCH")
    }
    val articles = browse.getJSONArray("articles")
    return (0 until articles.length()).map { index ->
        val article = articles.getJSONObject(index)
        // Each article needs id, title and path; a missing key aborts the whole list.
        LibraryTopic(
            article.getString("id"),
            article.getString("title"),
            ArchiveLibrary.parseStringArray(this, article.getJSONArray("path")),
        )
    }
}

/**
 * The topic tree of the library: each section of an article's path is a branch (in the order the
 * sections first occur) and the article a leaf under its last section.
 */
fun ArchiveLibrary.loadItems(): List<ReferenceNode> {
    class Branch(val id: String, val title: String) {
        val children = ArrayList<Any>()
    }

    val root = Branch("", "")
    for (article in readBrowseArticles()) {
        var branch = root
        for (section in article.path) {
            val title = section.toString()
            val id = branch.id + "/" + title
            branch = branch.children.filterIsInstance<Branch>().firstOrNull { it.id == id }
                ?: Branch(id, title).also { branch.children.add(it) }
        }
        branch.children.add(article)
    }

    fun build(branch: Branch): ArrayList<ReferenceNode> = ArrayList(
        branch.children.map { child ->
            when (child) {
                is Branch -> ReferenceNode(child.id, child.title, null, build(child), 4)
                else -> {
                    val article = child as LibraryTopic
                    ReferenceNode(article.id, article.title, article.id, null, 16)
                }
            }
        }
    )
    return build(root)
}

/** Every article of the library as one flat list, for searching by title. */
fun ArchiveLibrary.loadSections(): List<LibraryTopic> = readBrowseArticles()
