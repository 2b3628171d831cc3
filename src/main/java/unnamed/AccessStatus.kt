package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The verify-access answer that CoroutineTask case 3 reads, as the account's access state. */
data class AccessStatus(
    val hasAccess: Boolean,
    val checkedAt: Long?,
    val plan: String?,
    val expiresAt: Long?,
    val serverTime: Long?,
    val trialEndsAt: Long?,
    val graceEndsAt: Long?,
    val status: String?,
    val qbankIds: Set<String>,
    val message: String?,
    val featureFlags: Set<String>?,
)

/** The body case 3 sends to verify-access: the device session, as AccessRepository sends it. */
@Serializable
data class VerifyAccessRequest(
    @SerialName("app_session_id") val token: String,
)

/**
 * The verify-access answer as case 3 decodes it; the keys are those ServerAccess reads where they
 * mean the same, and an absent key reads as no access.
 */
@Serializable
data class VerifyAccessResponse(
    @SerialName("active") val hasAccess: Boolean = false,
    @SerialName("checked_at_ms") val checkedAt: Long? = null,
    @SerialName("plan") val plan: String? = null,
    @SerialName("expires_at_ms") val expiresAt: Long? = null,
    @SerialName("server_time_ms") val serverTime: Long? = null,
    @SerialName("trial_ends_at_ms") val trialEndsAt: Long? = null,
    @SerialName("grace_ends_at_ms") val graceEndsAt: Long? = null,
    @SerialName("code") val status: String? = null,
    @SerialName("allowed_qbank_ids") val qbankIds: List<String> = emptyList(),
    @SerialName("message") val message: String? = null,
    @SerialName("features") val featureFlags: List<String>? = null,
)
