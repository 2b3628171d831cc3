package unnamed

import io.github.jan.supabase.functions.functions
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Asks the backend whether the signed-in account may use the app on this device session. The
 * backend decides; this class only carries the request and reads the answer. The verify-access
 * call itself is CoroutineTask case 3 (CoroutineTask.kt), which decodes the answer with [json].
 */
class AccessRepository {
    val json = Json { ignoreUnknownKeys = true }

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
