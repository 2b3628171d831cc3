package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The server's answer to an access check for one device session. Times are on the server clock
 * in milliseconds. Access is granted only when [isActive] is set, [validForMs] is positive and a
 * [plan] is named; otherwise [code] says why not. [features] are the qbanks the grant covers;
 * the licence's qbanks open on trial terms, when the answer names them, are [extras].
 *
 * CoroutineTask case 3 (CoroutineTask.kt) builds it under the name AccessStatus, with the values in this
 * order, from the VerifyAccessResponse it decodes.
 */
class ServerAccess(
    val isActive: Boolean,
    val validForMs: Long,
    val plan: String?,
    val expiresAtMs: Long?,
    val serverTimeMs: Long,
    val trialEndsAtMs: Long?,
    val bannedUntilMs: Long?,
    val code: String?,
    val features: Set<String>,
    val banReason: String?,
    trialQbankIds: Set<String>?,
) {
    val extras: LicenseExtras? = trialQbankIds?.let { LicenseExtras(it, emptySet()) }

    companion object {
        /**
         * Reads the activate-trial answer, which has the keys of the verify-access answer. Missing
         * flags and times read as not granted: inactive, zero validity and no plan.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): ServerAccess =
            ServerAccess(
                json.optBoolean("active", false),
                json.optLong("valid_for_ms", 0L),
                optString(json, "plan"),
                optLong(json, "expires_at_ms"),
                json.optLong("server_time_ms", 0L),
                optLong(json, "trial_ends_at_ms"),
                optLong(json, "banned_until_ms"),
                optString(json, "code"),
                json.optJSONArray("features")?.let(::stringSet) ?: emptySet(),
                optString(json, "ban_reason"),
                json.optJSONArray("allowed_qbank_ids")?.let(::stringSet),
            )

        private fun optString(json: JSONObject, name: String): String? =
            if (json.isNull(name)) null else json.optString(name).takeIf { it.isNotEmpty() }

        private fun optLong(json: JSONObject, name: String): Long? =
            if (json.isNull(name)) null else json.optLong(name)

        private fun stringSet(array: JSONArray): Set<String> =
            buildSet {
                for (i in 0 until array.length()) {
                    if (!array.isNull(i)) add(array.getString(i))
                }
            }
    }
}

/** The body case 3 sends to verify-access: the device session. */
@Serializable
data class VerifyAccessRequest(
    @SerialName("app_session_id") val token: String,
)

/**
 * The verify-access answer as case 3 decodes it, under the names case 3 reads; each lands in the
 * ServerAccess member of its place (checkedAt is the validity, graceEndsAt the end of a ban,
 * message the ban's reason, qbankIds the features and featureFlags the qbanks open on trial
 * terms). An absent key reads as no access.
 */
@Serializable
data class VerifyAccessResponse(
    @SerialName("active") val hasAccess: Boolean = false,
    @SerialName("valid_for_ms") val checkedAt: Long = 0L,
    @SerialName("plan") val plan: String? = null,
    @SerialName("expires_at_ms") val expiresAt: Long? = null,
    @SerialName("server_time_ms") val serverTime: Long = 0L,
    @SerialName("trial_ends_at_ms") val trialEndsAt: Long? = null,
    @SerialName("banned_until_ms") val graceEndsAt: Long? = null,
    @SerialName("code") val status: String? = null,
    @SerialName("features") val qbankIds: List<String> = emptyList(),
    @SerialName("ban_reason") val message: String? = null,
    @SerialName("allowed_qbank_ids") val featureFlags: List<String>? = null,
)
