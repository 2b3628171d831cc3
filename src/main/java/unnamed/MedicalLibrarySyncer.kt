/*
 * Two-way sync of locally stored, encrypted highlight records through the "medical_library_sync"
 * Postgrest RPC. sync holds a lock shared by all instances, so only one syncRecords runs at a
 * time. Each round sends the pending records and clears their pending flags once the server
 * accepts them. It then merges the returned records, with the newer updatedAt winning, and saves
 * the new cursor. Rounds stop when nothing is pending and the server reports no more data, or
 * after 12 rounds.
 */
package unnamed

import android.content.Context
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.regex.Pattern

class MedicalLibrarySyncer(private val context: Context) {
    /**
     * User id and wall-clock time of the last sync that finished with nothing pending; both are
     * used only to throttle repeat calls.
     */
    private var lastSyncKey: String? = null
    private var lastSyncTime: Long = 0

    /**
     * The lock lives in the companion object, so it is shared across instances; finally releases
     * it even when syncRecords throws or is cancelled.
     */
    suspend fun sync() { queue.lock(null); try { syncRecords() } finally { queue.unlock(null); } }

    private suspend fun syncRecords() {
        // Without a signed-in user or a session id, the call returns without doing anything.
        val session = QBankServiceHolder.getRepository().auth.currentUserOrNull()?.id ?: return
        val clientId = ServiceLocator.instance?.getContentRepository()?.getSessionId(null) ?: return
        val store = HighlightStore(context, session)
        val now = System.currentTimeMillis()
        var pending = HighlightStore.collectPendingHighlights(store)
        // Skips only when nothing is pending and the same user finished a sync less than 600,000
        // ms ago. For example, a sync at 9 minutes is skipped but one at 11 minutes runs; a
        // pending edit or a different user always runs.
        if (
            pending.isEmpty() &&
            lastSyncKey == session &&
            now - lastSyncTime < 10 * 60_000
        ) return

        // A missing cursor file, or any decrypt or parse failure, yields 0, so the server is asked
        // for changes after 0.
        var cursor = synchronized(store) {
            runCatching {
                val cursorFile = File(store.directory, "sync-cursor.enc")
                if (cursorFile.isFile) {
                    String(FileCipher.decrypt(cursorFile.readBytes()), Charsets.UTF_8).toLong()
                } else {
                    0L
                }
            }.getOrDefault(0L)
        }
        repeat(12) {
            // Captures the records sent in this round, so the acknowledgement step below matches
            // only these versions.
            val batch = pending
            val changes = JSONArray()
            for (record in batch) {
                changes.put(record)
            }
            val payload = changes.toString()

            val postgrest = QBankServiceHolder.getRepository().postgrest
            val params = LinkedHashMap<String, JsonElement>()
            params["p_app_session_id"] = JsonPrimitive(clientId)
            params["p_after"] = JsonPrimitive(cursor)
            // The payload is parsed back into a JsonElement so p_changes goes out as a JSON array
            // rather than a quoted string.
            params["p_changes"] = Json.parseToJsonElement(payload)
            val body = JsonObject(params)
            val result = postgrest.rpc("medical_library_sync", body)

            val response = JSONObject(result.data)

            // Clears the pending flag on stored records whose sent version was accepted.
            synchronized(store) {
                // Each record lives in a file named from its articleId and sourceHash; for
                // example, "a1" and "h9" give "a1-h9.enc".
                val sentByFile = batch.groupBy { it.getString("articleId") + "-" + it.getString("sourceHash") + ".enc" }
                for ((name, sent) in sentByFile) {
                    val file = File(store.directory, name)
                    val sentVersions = sent.associateBy({ it.getString("id") }, { it.getLong("updatedAt") })
                    val stored = HighlightStore.readJsonArray(file)
                    for (index in 0 until stored.length()) {
                        val record = stored.getJSONObject(index)
                        val sentAt = sentVersions[record.optString("id")]
                        val updatedAt = record.optLong("updatedAt")
                        // A record edited after the batch was collected has a different updatedAt,
                        // so it stays pending and is sent in a later round.
                        if (sentAt != null && sentAt == updatedAt) {
                            record.put("pending", false)
                        }
                    }
                    HighlightStore.writeJsonArray(file, stored)
                }
            }

            val recordsArray = response.getJSONArray("records")
            val records = (0 until recordsArray.length()).map { recordsArray.getJSONObject(it) }

            // Merges server records, keeping whichever copy has the newer updatedAt.
            synchronized(store) {
                val incomingByFile = records.groupBy { it.getString("articleId") + "-" + it.getString("sourceHash") + ".enc" }
                for ((name, incoming) in incomingByFile) {
                    // A server-derived name that fails the store's pattern throws
                    // IllegalArgumentException and aborts the sync. Files already written earlier
                    // in this loop stay written.
                    require(store.fileNamePattern.matches(name))
                    val file = File(store.directory, name)
                    val stored = HighlightStore.readJsonArray(file)
                    val existing = (0 until stored.length()).map { stored.getJSONObject(it) }
                    val merged = existing.associateBy { it.getString("id") }.toMutableMap()
                    for (record in incoming) {
                        val id = record.getString("id")
                        // Ids must be 1 to 100 letters, digits, underscores or hyphens, or the
                        // sync aborts.
                        require(Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(id).matches())
                        val current = merged[id]
                        // Ties keep the local copy. With a local updatedAt of 500, a server copy
                        // at 500 is skipped, but one at 501 replaces it.
                        if (current != null && record.getLong("updatedAt") <= current.optLong("updatedAt")) {
                            continue
                        }
                        // Accepted server copies are marked not pending, so they are not sent back
                        // in the next round.
                        merged[id] = HighlightStore.normalizeHighlight(record, null)
                            .put("updatedAt", record.getLong("updatedAt"))
                            .put("pending", false)
                    }
                    // Local-only records are kept. The map keeps insertion order, so new ids are
                    // appended after the existing ones.
                    HighlightStore.writeJsonArray(file, JSONArray(merged.values.toList()))
                }
            }

            // The in-memory cursor advances before it is persisted. If persisting throws, the next
            // call starts again from the old stored value.
            val nextCursor = response.getLong("cursor")
            cursor = nextCursor
            // Writes the cursor to a temporary file first, then moves it into place.
            synchronized(store) {
                require(nextCursor >= 0L)
                val tmp = File(store.directory, "sync-cursor.enc.tmp")
                tmp.writeBytes(FileCipher.encrypt(nextCursor.toString().toByteArray(Charsets.UTF_8)))
                // Writing to a temporary file first means the cursor file is only ever replaced
                // whole. If renameTo reports failure, IllegalStateException is thrown.
                check(tmp.renameTo(File(store.directory, "sync-cursor.enc")))
            }

            // Re-collecting picks up edits made during this round and records whose sent version
            // did not match.
            pending = HighlightStore.collectPendingHighlights(store)
            // Only this exit updates the throttle fields; running out of the 12 rounds leaves them
            // unchanged.
            if (pending.isEmpty() && !response.optBoolean("hasMore")) {
                lastSyncKey = session
                lastSyncTime = System.currentTimeMillis()
                return
            }
        }
    }

    companion object {
        private val queue = QuestionRepository3()
    }
}
