package unnamed

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseSerializer as RestBackendConfig
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.AuthenticatedSupabaseApi as RequestMapper
import io.github.jan.supabase.auth.authenticatedSupabaseApi
import io.github.jan.supabase.exceptions.NotFoundRestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.exceptions.UnauthorizedRestException
import io.github.jan.supabase.exceptions.UnknownRestException
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.Postgrest.Config as DataSource
import io.ktor.client.statement.HttpResponse as ApiResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode as StatusCode
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The tables-and-rpc plugin of the backend client, in the plugin shape of ReportSource: its type
 * is "rest", paths resolve under rest/v1, and error responses become RestExceptions.
 */
class RestBackend(
    val scope: SupabaseClient,
    val source: DataSource
) : ReportSource {
    /**
     * The cast requires the scope passed in to be a ScopeImpl; any other implementation fails here
     * with ClassCastException.
     */
    val config: RestBackendConfig = source.serializer ?: scope.defaultSerializer
    @OptIn(SupabaseInternal::class)
    val mapper: RequestMapper = scope.authenticatedSupabaseApi(resolveUrl = ::resolvePath, parseErrorResponse = { fetch(it) })

    // A custom url replaces the base and the rest/v1 prefix.
    fun resolvePath(path: String): String {
        val base = source.customUrl ?: (scope.supabaseHttpUrl.trimEnd('/') + "/" + Postgrest.key + "/v1")
        return if (path.isEmpty()) base else base.trimEnd('/') + "/" + path.trimStart('/')
    }

    fun reset() {
    }

    val type: String
        get() = "rest"

    override fun describe(): String = type

    override fun resolveName(name: String): String = resolvePath(name)

    override fun clearCache() = reset()

    override fun loadValue(): Any = source

    override fun openStream(): SupabaseClient = scope

    override suspend fun fetchAsync(response: ApiResponse): Any = fetch(response)

    /**
     * Status maps to a category: 401 gives 3, 403 gives 2, 404 gives 1, anything else 4.
     */
    suspend fun fetch(response: ApiResponse): RestException {
        // A body that cannot be read or decoded falls back to an empty one.
        val body = try {
            val text = response.bodyAsText()
            Json { ignoreUnknownKeys = true }.decodeFromString(ErrorBody.serializer(), text)
        } catch (e: Exception) {
            null
        } ?: ErrorBody()

        val code = body.message
        // The detail field wins over error when both are present.
        val reason = body.detail ?: body.error

        return when (response.status) {
            StatusCode.Unauthorized -> UnauthorizedRestException(code ?: "Unauthorized", response, reason)
            // A refused (forbidden) request is an authorization failure as well.
            StatusCode.Forbidden -> UnauthorizedRestException(code ?: "Forbidden", response, reason)
            StatusCode.NotFound -> NotFoundRestException(code ?: "Not found", response, reason)
            else -> UnknownRestException(code ?: "Unknown error", response, reason)
        }
    }
}

/** The error body the backend answers a failed request with; every field may be missing. */
@Serializable
class ErrorBody(
    val message: String? = null,
    val detail: String? = null,
    val error: String? = null,
)
