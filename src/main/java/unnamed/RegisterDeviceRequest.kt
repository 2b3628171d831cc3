package unnamed

import io.github.jan.supabase.functions.functions
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * What the device tells the backend when it registers a device session. [userId] carries the
 * install's device key (see UsageRecorder.computeDeviceKey), not the account id; the account is
 * known to the backend from the signed-in session.
 */
@Serializable
data class RegisterDeviceRequestBody(
    @SerialName("device_key") val userId: String,
    @SerialName("manufacturer") val manufacturer: String,
    @SerialName("model") val model: String,
    @SerialName("android_release") val androidRelease: String,
    @SerialName("app_version_name") val appVersionName: String,
)

/**
 * Posts [body] as JSON to the backend function [endpoint] and returns the raw response. A refused
 * call or a server error throws; the caller turns that into a failure.
 */
internal suspend fun ServerAccess.Companion.post(endpoint: String, body: RegisterDeviceRequestBody): HttpResponse =
    QBankServiceHolder.repository.functions.invoke(endpoint) {
        contentType(ContentType.Application.Json)
        setBody(Json.encodeToString(RegisterDeviceRequestBody.serializer(), body))
    }
