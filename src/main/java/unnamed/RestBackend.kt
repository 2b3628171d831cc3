package unnamed

class RestBackend(
    override val scope: ScopeProvider,
    override val source: DataSource
) : Backend {
    /**
     * The cast requires the scope passed in to be a ScopeImpl; any other implementation fails here
     * with ClassCastException.
     */
    val config: RestBackendConfig = (scope as ScopeImpl).config
    val mapper: RequestMapper = TextStyleResolver.createMapper(scope, this)

    override fun resolvePath(path: String): String = PathResolver.resolve(this, path)

    override fun reset() {
    }

    override val type: String
        get() = "rest"

    /**
     * Status maps to a category: 401 gives 3, 403 gives 2, 404 gives 1, anything else 4.
     */
    override suspend fun fetch(response: ApiResponse): Outcome {
        // A body that cannot be read or decoded falls back to an empty one.
        val body = try {
            val text = MiscUtils.readBodyAsText(response, CharsetDefaults.fallback)
            AppJson.instance.decodeFromString(ErrorBody.serializer(), text)
        } catch (e: Exception) {
            null
        } ?: ErrorBody()

        val code = body.message
        // The detail field wins over error when both are present.
        val reason = body.detail ?: body.error

        return when (response.status) {
            StatusCode.HTTP_UNAUTHORIZED -> Outcome(code, response, reason, 3)
            StatusCode.HTTP_FORBIDDEN -> Outcome(code, response, reason, 2)
            StatusCode.HTTP_NOT_FOUND -> Outcome(code, response, reason, 1)
            else -> Outcome(code, response, reason, 4)
        }
    }
}
