package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * One user-owned row as the backend's study sync rpc carries it: a bookmark, highlight, progress
 * entry, answer attempt or test session of [userId], identified by [entityType] and [entityId]
 * within [qbankId]. The row's own fields travel as JSON in [payload]; a non-null [deletedAt] is a
 * tombstone. [serverUpdatedAt] is set by the server on pull and is 0 on records built locally.
 */
@Serializable
data class SyncRecord(
    @JvmField @SerialName("user_id") val userId: String,
    @JvmField @SerialName("entity_type") val entityType: String,
    @JvmField @SerialName("qbank_id") val qbankId: String,
    @JvmField @SerialName("entity_id") val entityId: String,
    @JvmField @SerialName("question_id") val questionId: String? = null,
    @JvmField val payload: JsonObject,
    @JvmField @SerialName("updated_at") val updatedAt: Long,
    @JvmField @SerialName("deleted_at") val deletedAt: Long? = null,
    @JvmField @SerialName("schema_version") val schemaVersion: Int = 1,
    @JvmField @SerialName("server_updated_at") val serverUpdatedAt: Long = 0L,
)
