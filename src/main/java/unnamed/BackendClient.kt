package unnamed

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.Url
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/**
 * The shared backend client, as QBankServiceHolder hands it out: a supabase-kt client.
 */
interface QBankRepository : SupabaseClient

/**
 * Collects what the backend client is built with: the plugins it installs (added in order by
 * addOption), extra headers, and the request timeout as a raw Duration value.
 */
class ClientBuilder {
    @JvmField
    val baseUrlParts: MutableList<(SupabaseClientBuilder) -> Unit> = mutableListOf()

    @JvmField
    val headers: MutableMap<String, String> = mutableMapOf()

    @JvmField
    var timeoutPolicy: Any? = null

    // Raw Duration: nanoseconds shifted left by one (bit 0 clear), or milliseconds shifted left by
    // one with bit 0 set. Ten seconds by default.
    @JvmField
    var timeoutValue: Long = 10_000_000_000L shl 1

    @JvmField
    var retryPolicy: Any? = null

    companion object {
        @JvmStatic
        fun addOption(builder: ClientBuilder, option: (SupabaseClientBuilder) -> Unit) {
            builder.baseUrlParts.add(option)
        }
    }
}

/** Tables and rpc. */
object ContentOption : (SupabaseClientBuilder) -> Unit {
    override fun invoke(builder: SupabaseClientBuilder) = builder.install(Postgrest)
}

/** Sign-in and the session's bearer token. */
object HeaderOption : (SupabaseClientBuilder) -> Unit {
    override fun invoke(builder: SupabaseClientBuilder) = builder.install(Auth)
}

/** Edge functions. */
object FunctionsOption : (SupabaseClientBuilder) -> Unit {
    override fun invoke(builder: SupabaseClientBuilder) = builder.install(Functions)
}

/** Realtime channels. */
enum class DefaultOption : (SupabaseClientBuilder) -> Unit {
    DEFAULT;

    override fun invoke(builder: SupabaseClientBuilder) = builder.install(Realtime)
}

object TimeUnitKind {
    @JvmField
    val MILLISECONDS = DurationUnit.MILLISECONDS
}

/** Reads raw Duration values (see ClientBuilder.timeoutValue). */
object DurationUtils {
    @JvmStatic
    fun isInfiniteValue(raw: Long): Boolean = raw == Long.MAX_VALUE || raw == -Long.MAX_VALUE + 2

    @JvmStatic
    fun convert(raw: Long, unit: DurationUnit): Long =
        (if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds).toLong(unit)
}

/**
 * The backend client. The address given in the code is replaced by the setting backend.url (a
 * system property) when it is set, read again for each request, so a run talks to the local
 * stand-in on 127.0.0.1 instead of the real host. The plugins are installed in the order the
 * options were added.
 */
class SupabaseConfig(
    host: String,
    options: List<(SupabaseClientBuilder) -> Unit>,
    headers: Map<String, String>,
    timeoutPolicy: Any?,
    requestTimeoutMillis: Long,
    retryPolicy: Any?,
) : QBankRepository, SupabaseClient by buildBackendClient(options, requestTimeoutMillis)

@OptIn(SupabaseInternal::class)
private fun buildBackendClient(options: List<(SupabaseClientBuilder) -> Unit>, requestTimeoutMillis: Long): SupabaseClient =
    createSupabaseClient(System.getProperty("backend.url") ?: "https://backend.example", "YOUR_SUPABASE_PUBLISHABLE_KEY") {
        requestTimeout = requestTimeoutMillis.milliseconds
        options.forEach { it(this) }
        // The client is built once per process; each request goes to backend.url as it is set then.
        httpConfig { install(BackendUrlPlugin) }
    }

/** Points a request at the address of the setting backend.url, when it is set. */
private val BackendUrlPlugin = createClientPlugin("BackendUrl") {
    onRequest { request, _ ->
        System.getProperty("backend.url")?.let { Url(it) }?.let { target ->
            request.url.protocol = target.protocol
            request.url.host = target.host
            request.url.port = target.port
        }
    }
}
