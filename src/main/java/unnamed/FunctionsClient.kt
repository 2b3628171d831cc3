package unnamed

/**
 * Exposes the functions plugin under the name "functions"; the settings and client it was built
 * with are what openStream and loadValue return.
 */
class FunctionsClient(
    val settings: FunctionsConfig,
    val context: ClientCore,
) : ReportSource {

    /**
     * Throws ClassCastException unless the client is a ClientImpl.
     */
    val baseUrl: DataCodec = (context as ClientImpl).codec

    val api: ClientApi = ApiFactory.create(context, this)

    companion object {
        @JvmField
        val DEFAULT_BUFFER: PluginProvider = PluginProvider(11)

        init {
            // Runs once, the first time the companion is used.
            ModuleRegistry.register(ClientCore.modules, "Supabase-Functions")
        }
    }

    override fun describe(): String = "functions"

    override fun resolveName(name: String): String = PluginDefaults.resolveName(this, name)

    override fun openStream(): ClientCore = context

    override fun loadValue(): Any = settings

    override fun clearCache() {}

    /**
     * Reads the whole body as text first, so every error carries it; unauthorized and any unlisted
     * status share kind 3.
     */
    override suspend fun fetchAsync(response: WebResponse): Any {
        val text: String = MiscUtils.readBodyAsText(response, TextEncodings.standard)
        // Error kind passed as the last argument depends on the response status
        return when (response.status) {
            StatusCode.unauthorized -> RestError(text, response, null, 3)
            StatusCode.notFound -> RestError(text, response, null, 2)
            StatusCode.badRequest -> RestError(text, response, null, 1)
            else -> RestError(text, response, null, 3)
        }
    }
}
