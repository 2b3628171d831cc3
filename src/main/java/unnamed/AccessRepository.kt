package unnamed

import io.github.jan.supabase.functions.functions
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Asks the backend whether the signed-in account may use the app on this device session. The
 * backend decides; this class only carries the request and reads the answer.
 */
class AccessRepository {
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Calls the verify-access function for the device session. A refused call, a server error or
     * an unreadable answer is returned as a failure, never as granted access.
     */
    suspend fun verifyAccess(sessionId: String): Result<ServerAccess> =
        try {
            val body = JSONObject().put("app_session_id", sessionId).toString()
            val response = QBankServiceHolder.repository.functions.invoke("verify-access") {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            Result.success(ServerAccess.fromJson(JSONObject(response.bodyAsText())))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Asks the backend to start the trial of the signed-in account (the function activate-trial),
     * after its e-mail was verified. A refused call or an unreadable answer is a failure.
     */
    suspend fun activateTrial(): Result<ServerAccess> =
        try {
            val response = QBankServiceHolder.repository.functions.invoke("activate-trial")
            Result.success(ServerAccess.fromJson(JSONObject(response.bodyAsText())))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
