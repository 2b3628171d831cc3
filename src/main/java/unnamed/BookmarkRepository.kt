package unnamed

/** The bookmarks that CoroutineTask case 4 loads and emits to its collector. */
interface BookmarkRepository {
    suspend fun load(): Any?
}
