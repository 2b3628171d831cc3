/*
 * Syncs locally stored highlights with a server `reference_library_sync` RPC, one caller at a
 * time. `syncWithMutex` holds a lock shared by every instance while `syncReferenceLibrary` runs.
 * That method needs a signed-in user and a session id. It loads pending highlights and reads a
 * saved cursor, then loops: it sends pending changes and clears their pending flags. It then
 * merges the returned records and saves the new cursor. It stops once nothing is pending and the
 * server reports no more records.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

class ReferenceLibrarySync(
    private val context: Context,
    private val store: LibraryInfo,
) {

    private var lastSyncTime: Long = 0
    private var libraryId: String? = null

    /**
     * The mutex lives in the companion object, so calls from separate instances also wait for each
     * other.
     */
    suspend fun syncWithMutex() {
        mutex.withLock {
            syncReferenceLibrary()
        }
    }
    private suspend fun syncReferenceLibrary() {
        val localLibrary = QBankServiceHolder.getRepository().auth.currentUserOrNull() ?: return
        val restLibraryId = localLibrary.id
        val repo = ServiceLocator.instance?.getContentRepository()?.getSessionId(null) ?: return

        val libStore = LibraryStore.libraryStoreFor(context,restLibraryId,store)
        val now = System.currentTimeMillis()
        var pending = LibraryStore.pendingHighlights(libStore)
        // Returns early when nothing is pending and the library package is not installed, since
        // there is nothing to send or refresh.
        if (pending.isEmpty() && !LibraryPackageStore(context, restLibraryId, store).use { it.isInstalled }) return

        // 600_000 ms is ten minutes. For the same user with nothing pending, a call 300_000 ms
        // after the last full sync returns here.
        if (pending.isEmpty() && libraryId == restLibraryId && now - lastSyncTime < 600_000L)  return

        // A missing cursor file, or any read, decrypt or parse failure, falls back to cursor 0.
        var cursor = synchronized(libStore) {
            val curFile = File(libStore.directory, "sync-cursor.enc")
            runCatching {
                if (curFile.isFile)
                    String(FileCipher.decrypt(FileUtils.readBytes(curFile)), Charsets.UTF_8).toLong()
                else 0L
            }.getOrElse { 0L }
        }
        // At most 12 rounds run. If work remains after them, `lastSyncTime` is not updated, so the
        // next call is not throttled.
        repeat(12) {
            val sent = pending
            val changesJson = JSONArray().apply { sent.forEach { put(it) } }.toString()
            val rest = QBankServiceHolder.getRepository().postgrest
            val params = LinkedHashMap<String, JsonElement>()
            params["p_library_id"] = JsonPrimitive(store.id)
            params["p_app_session_id"] = JsonPrimitive(repo)
            params["p_after"] = JsonPrimitive(cursor)
            params["p_changes"] = Json.parseToJsonElement(changesJson)
            val body = JsonObject(params)
            val response = rest.rpc("reference_library_sync", body)

            val result = JSONObject(response.data)
            // Entries sent in this request are no longer pending unless they changed meanwhile
            synchronized(libStore) {
                // Highlights are stored per file named `articleId-sourceHash.enc`, so sent entries
                // are grouped by that name.
                sent.groupBy { "${it.getString("articleId")}-${it.getString("sourceHash")}.enc" }.forEach { (name, sentItems) ->
                    val file = File(libStore.directory, name)
                    val sentVersions = sentItems.associate { it.getString("id") to it.getLong("updatedAt") }
                    val array = LibraryStore.readArray(file)
                    for (index in 0 until array.length()) {
                        val item = array.getJSONObject(index)
                        val version = sentVersions[item.optString("id")]
                        // An entry edited after it was sent stays pending. For example, sent at
                        // `updatedAt` 100, now 120, it keeps `pending` true.
                        if (version != null && version == item.optLong("updatedAt")) item.put("pending", false)
                    }
                    LibraryStore.writeArray(file, array)
                }
            }

            val recordsArray = result.getJSONArray("records")
            val records = (0 until recordsArray.length()).map { recordsArray.getJSONObject(it) }
            // Merge remote records, keeping the newer version of each entry
            synchronized(libStore) {
                records.groupBy { "${it.getString("articleId")}-${it.getString("sourceHash")}.enc" }.forEach { (name, updates) ->
                    require(libStore.fileNamePattern.matches(name))
                    val file = File(libStore.directory, name)
                    val array = LibraryStore.readArray(file)
                    val existing = (0 until array.length()).map { array.getJSONObject(it) }.associateBy { it.getString("id") }.toMutableMap()
                    updates.forEach { update ->
                        val id = update.getString("id")
                        require(id.matches(Regex("[A-Za-z0-9_-]{1,100}")))
                        // A remote record replaces the local entry only if none exists or its
                        // `updatedAt` is strictly greater. At equal times of 200, the local entry
                        // stays.
                        if (existing[id]?.let { update.getLong("updatedAt") <= it.optLong("updatedAt") } != true)
                            existing[id] = LibraryStore.normalizeHighlight(update, null).put("updatedAt", update.getLong("updatedAt")).put("pending", false)
                    }
                    LibraryStore.writeArray(file, JSONArray(existing.values.toList()))
                }
            }
            val t = result.getLong("cursor")
            cursor = t
            synchronized(libStore) {
                require(t >= 0)
                // The cursor is written to a temp file and then renamed over the old one, and
                // `check` throws if the rename fails.
                val tmp = File(libStore.directory, "sync-cursor.enc.tmp")
                FileUtils.writeBytes(tmp, FileCipher.encrypt(t.toString().toByteArray(Charsets.UTF_8)))
                check(tmp.renameTo(File(libStore.directory, "sync-cursor.enc")))
            }
            // Pending entries are reloaded because the merge and any concurrent edits may have
            // changed them.
            pending = LibraryStore.pendingHighlights(libStore)
            if (pending.isEmpty() && !result.optBoolean("hasMore")) {
                libraryId = restLibraryId
                lastSyncTime = System.currentTimeMillis()
                return
            }
        }
    }
    companion object{
        private val mutex = Mutex()
    }
}
