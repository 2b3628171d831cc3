package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The server's answer to an access check for one device session. Times are on the server clock
 * in milliseconds. Access is granted only when [isActive] is set, [validForMs] is positive and a
 * [plan] is named; otherwise [code] says why not.
 */
data class ServerAccess(
    val isActive: Boolean,
    val plan: String?,
    val serverTimeMs: Long,
    val validForMs: Long,
    val expiresAtMs: Long?,
    val trialEndsAtMs: Long?,
    val features: Set<String>,
    val extras: LicenseExtras?,
    val code: String?,
    val bannedUntilMs: Long?,
    val banReason: String?,
) {
    companion object {
        /**
         * Reads the verify-access response. Missing flags and times read as not granted: inactive,
         * zero validity and no plan.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): ServerAccess {
            val allowed = json.optJSONArray("allowed_qbank_ids")
            val blocked = json.optJSONArray("blocked_qbank_ids")
            val extras = if (allowed != null || blocked != null) {
                LicenseExtras(allowed?.let(::stringSet), blocked?.let(::stringSet) ?: emptySet())
            } else {
                null
            }
            return ServerAccess(
                isActive = json.optBoolean("active", false),
                plan = optString(json, "plan"),
                serverTimeMs = json.optLong("server_time_ms", 0L),
                validForMs = json.optLong("valid_for_ms", 0L),
                expiresAtMs = optLong(json, "expires_at_ms"),
                trialEndsAtMs = optLong(json, "trial_ends_at_ms"),
                features = json.optJSONArray("features")?.let(::stringSet) ?: emptySet(),
                extras = extras,
                code = optString(json, "code"),
                bannedUntilMs = optLong(json, "banned_until_ms"),
                banReason = optString(json, "ban_reason"),
            )
        }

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
