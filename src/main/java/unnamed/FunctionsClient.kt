/*
 * Configures the Functions plugin on top of a client. It builds an authenticated API whose request
 * paths go through resolveName and whose error responses go through fetchAsync. It also exposes
 * the settings and the client to callers. The serializer comes from the settings and falls back to
 * the client default.
 */
package unnamed

import io.github.jan.supabase.SupabaseClient as ClientCore
import io.github.jan.supabase.SupabaseSerializer as DataCodec
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.AuthenticatedSupabaseApi as ClientApi
import io.github.jan.supabase.auth.authenticatedSupabaseApi
import io.github.jan.supabase.exceptions.BadRequestRestException
import io.github.jan.supabase.exceptions.NotFoundRestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.exceptions.UnauthorizedRestException
import io.github.jan.supabase.exceptions.UnknownRestException
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.functions.Functions.Config as FunctionsConfig
import io.github.jan.supabase.plugins.SupabasePluginProvider as PluginProvider
import io.ktor.client.statement.HttpResponse as WebResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode as StatusCode

class FunctionsClient(
    val settings: FunctionsConfig,
    val context: ClientCore,
) : ReportSource {

    /**
     * Holds the settings' serializer, or the client's default serializer when the settings set
     * none.
     */
    val baseUrl: DataCodec = settings.serializer ?: context.defaultSerializer

    @OptIn(SupabaseInternal::class)
    val api: ClientApi = context.authenticatedSupabaseApi(resolveUrl = ::resolveName, parseErrorResponse = { fetchAsync(it) as RestException })

    companion object {
        @JvmField
        val DEFAULT_BUFFER: PluginProvider<FunctionsConfig, Functions> = Functions

        init {
            // Runs once, when the companion is first initialized.
            ClientCore.createLogger("Supabase-Functions")
        }
    }

    override fun describe(): String = "functions"

    // A custom url replaces the base and the functions/v1 prefix.
    override fun resolveName(name: String): String {
        val base = settings.customUrl ?: (context.supabaseHttpUrl.trimEnd('/') + "/functions/v" + Functions.API_VERSION)
        // An empty name yields the base itself; otherwise one slash joins them, so base "B/" and
        // name "/hello" give "B/hello".
        return if (name.isEmpty()) base else base.trimEnd('/') + "/" + name.trimStart('/')
    }

    override fun openStream(): ClientCore = context

    override fun loadValue(): Any = settings

    override fun clearCache() {}

    override suspend fun fetchAsync(response: WebResponse): Any {
        val text: String = response.bodyAsText()
        // Error kind passed as the last argument depends on the response status
        return when (response.status) {
            StatusCode.Unauthorized -> UnauthorizedRestException(text, response, null)
            StatusCode.NotFound -> NotFoundRestException(text, response, null)
            StatusCode.BadRequest -> BadRequestRestException(text, response, null)
            else -> UnknownRestException(text, response, null)
        }
    }
}
