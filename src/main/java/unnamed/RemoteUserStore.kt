/*
 * Every fetch goes through rows, which selects from one table with equality filters and decodes
 * the reply as a JSON array.
 */
package unnamed

import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray

/**
 * Reads the signed-in user's own rows from the backend's user-data tables, each filtered by
 * user_id, as JSON.
 */
class RemoteUserStore {
    /**
     * Each column and value pair adds one equality condition, so a row comes back only when it
     * matches all of them.
     */
    private suspend fun rows(table: String, vararg filters: Pair<String, String>): JsonArray =
        QBankServiceHolder.getRepository().from(table).select {
            filter { filters.forEach { (column, value) -> eq(column, value) } }
        }.decodeAs<JsonElement>().jsonArray

    /**
     * A null userId is not rejected; it is sent as an empty user_id filter value.
     */
    suspend fun fetchTestSessions(userId: String?): JsonArray =
        rows("user_test_sessions", "user_id" to userId.orEmpty())

    suspend fun fetchSessionQuestions(userId: String, sessionId: String): JsonArray =
        rows("session_questions", "user_id" to userId, "session_id" to sessionId)

    suspend fun fetchHighlights(userId: String): JsonArray =
        rows("user_highlights", "user_id" to userId)
}
