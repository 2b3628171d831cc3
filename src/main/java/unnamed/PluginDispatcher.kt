/*
 * Installs one of nine HTTP client plugins, chosen by kind. create builds the plugin from a config
 * block, key identifies it, and bind attaches the plugin's interceptors to the client's pipelines
 * or to the send plugin's interceptor list. bind casts its plugin argument to the type that create
 * returns for the same kind. Kinds 0 and 3 first add a pipeline phase if it is missing. The
 * companion's followRedirects re-sends a call while the response is a redirect.
 */
package unnamed

import java.nio.charset.Charset
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * kind selects the plugin for every member, and any value outside 0–7 takes the web socket branch.
 */
class PluginDispatcher(
    val kind: Int
) : Binding {
    /**
     * Kinds 0 and 6 ignore plugin. Every other kind casts it, so an instance of another type
     * throws ClassCastException.
     */
    override fun bind(plugin: Any, client: Client) {
        when (kind) {
            0 -> {
                val observableContent = PipelinePhase(19, "ObservableContent")
                val requestPipeline = client.requestPipeline
                val reference = Phases.requestRender
                val phases = requestPipeline.phases
                // The phase is added only if it is missing, so repeated binds do not add it twice.
                // The interceptors below are still added on every call.
                if (!requestPipeline.hasPhase(observableContent)) {
                    var index = requestPipeline.findPhaseIndex(reference)
                    if (index == -1) {
                        throw InvalidPhaseException("Phase $reference was not registered for this pipeline")
                    }
                    // Place the new phase after the last phase already inserted after the reference
                    var i = index + 1
                    val last = phases.lastIndex
                    if (i <= last) {
                        // Example: with phases [Render, A after Render, B after Render], index
                        // starts at 0, the scan moves it to 1 and then 2, and the new phase is
                        // inserted at 3, after B.
                        while (true) {
                            // The scan stops early at an entry that is not PhaseContent or has no
                            // relation. Entries with other relations are passed over without
                            // moving index.
                            val content = phases[i] as? PhaseContent ?: break
                            val relation = content.relation ?: break
                            val after = relation as? AfterRelation
                            if (after != null) {
                                val relativeTo = after.relativeTo
                                // Phases are matched by identity, not equality.
                                if (relativeTo != null && relativeTo === reference) {
                                    index = i
                                }
                            }
                            // Breaking at the last index keeps phases[i] inside the list.
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                    phases.add(index + 1, PhaseContent(observableContent, AfterRelation(reference)))
                }
                // The observer goes into the new phase, so it runs after every interceptor in the
                // reference phase and its earlier followers.
                requestPipeline.intercept(observableContent, ContentObserverInterceptor(3, null, 0))
                client.receivePipeline.intercept(Phases.receiveAfter, InterceptorBlock(3, null, 1))
            }
            1 -> {
                val negotiation = plugin as NegotiationPlugin
                // Negotiation hooks into both directions: request transform and response
                // transform.
                client.requestPipeline.intercept(Phases.requestTransform, InterceptorBlock(negotiation, null, 2))
                client.responsePipeline.intercept(Phases.responseTransform, PhaseHandlerBlock(negotiation, null, 0))
            }
            2 -> {
                val defaultRequest = plugin as DefaultRequestPlugin
                client.requestPipeline.intercept(Phases.requestBefore, DefaultRequestInterceptor(defaultRequest, null))
            }
            3 -> {
                val validator = plugin as CallValidatorPlugin
                // The validator registers in three places: before each request, in a phase just
                // ahead of response receive, and on the send plugin.
                client.requestPipeline.intercept(Phases.requestBefore, PhaseHandlerBlock(validator, null, 3))
                val beforeReceive = PipelinePhase(19, "BeforeReceive")
                val responsePipeline = client.responsePipeline
                val reference = Phases.responseReceive
                if (!responsePipeline.hasPhase(beforeReceive)) {
                    val index = responsePipeline.findPhaseIndex(reference)
                    if (index == -1) {
                        throw InvalidPhaseException("Phase $reference was not registered for this pipeline")
                    }
                    // Unlike kind 0, this inserts at the reference's own index, which puts the new
                    // phase directly before it.
                    responsePipeline.phases.add(index, PhaseContent(beforeReceive, BeforeRelation(13)))
                }
                responsePipeline.intercept(beforeReceive, PhaseHandlerBlock(validator, null, 4))
                // The send plugin is looked up from the client rather than passed in.
                val send = pluginOf(client, SendPlugin.installer) as SendPlugin
                send.interceptors.add(PhaseHandlerBlock(validator, null, 5))
            }
            4 -> {
                val plainText = plugin as PlainTextPlugin
                client.requestPipeline.intercept(Phases.requestRender, PlainTextInterceptor(plainText, null, 0))
                client.responsePipeline.intercept(Phases.responseTransform, PlainTextInterceptor(plainText, null, 1))
            }
            5 -> {
                val redirect = plugin as RedirectPlugin
                val send = pluginOf(client, SendPlugin.installer) as SendPlugin
                send.interceptors.add(ClientBoundInterceptor(redirect, client, null, 2))
            }
            6 -> {
                client.requestPipeline.intercept(Phases.requestBefore, InterceptorBlock(client, null, 5))
            }
            7 -> {
                val send = plugin as SendPlugin
                client.requestPipeline.intercept(Phases.requestSend, ClientBoundInterceptor(send, client, null, 3))
            }
            else -> {
                val webSocket = plugin as WebSocketPlugin
                // Engine support for extensions is read once, at bind time, and passed to both
                // interceptors.
                val extensionsSupported: Boolean = client.engine.supportedCapabilities.contains(Capabilities.webSocketExtensions)
                client.requestPipeline.intercept(Phases.requestRender, WebSocketRequestInterceptor(null, webSocket, extensionsSupported))
                client.responsePipeline.intercept(Phases.responseTransform, WebSocketResponseInterceptor(null, webSocket, extensionsSupported))
            }
        }
    }

    /**
     * Kinds with a config run the block on a fresh config object and build the plugin from its
     * fields afterwards. Kind 2 keeps the block without running it. Kinds 0 and 6 ignore the
     * block.
     */
    override fun create(block: ConfigBlock): Any {
        val obj: Any = when (kind) {
            0 -> BodyProgressPlugin()
            1 -> {
                val config = NegotiationConfig()
                block.invoke(config)
                NegotiationPlugin(config.registrations, config.ignoredTypes)
            }
            2 -> DefaultRequestPlugin(block)
            3 -> {
                val config = CallValidatorConfig()
                block.invoke(config)
                // toList copies the lists, so later changes to the config do not reach the plugin.
                CallValidatorPlugin(config.responseValidators.toList(), config.exceptionHandlers.toList(), config.expectSuccess)
            }
            4 -> {
                val config = SettingsHolder(9)
                block.invoke(config)
                // These casts throw if the config holds other collection or charset types.
                PlainTextPlugin(config.charsets as LinkedHashSet<*>, config.charsetQuality as LinkedHashMap<*, *>, config.fallbackCharset as Charset)
            }
            5 -> {
                // Kinds 5 and 7 run the block against an event definition and discard it. The
                // plugin itself takes no settings.
                block.invoke(EventDefinition(12))
                RedirectPlugin()
            }
            6 -> RequestLifecyclePlugin()
            7 -> {
                block.invoke(EventDefinition(13))
                SendPlugin()
            }
            else -> {
                val config = WebSocketConfig()
                block.invoke(config)
                WebSocketPlugin(config.pingInterval, config.maxFrameSize, config.extensions, config.contentConverter)
            }
        }
        return obj
    }

    /**
     * Each kind's key matches the plugin type that create returns for it.
     */
    override val key: PluginKey
        get() {
            return when (kind) {
                0 -> BodyProgressPlugin.key
                1 -> NegotiationPlugin.key
                2 -> DefaultRequestPlugin.key
                3 -> CallValidatorPlugin.key
                4 -> PlainTextPlugin.key
                5 -> RedirectPlugin.key
                6 -> RequestLifecyclePlugin.key
                7 -> SendPlugin.key
                else -> WebSocketPlugin.key
            }
        }

    companion object {
        @JvmStatic
        suspend fun followRedirects(
            sender: RequestSender,
            request: RequestBuilder,
            originalCall: ClientCall,
            client: Client
        ): ClientCall {
            // A response that is not a redirect is returned as is, and no redirect event is
            // raised.
            if (!isRedirect(originalCall.response.status)) {
                return originalCall
            }
            var call = originalCall
            var requestBuilder = request
            // The protocol and authority come from the first request only, so every hop is
            // compared with the original request and not with the previous hop.
            val originProtocol = originalCall.request.url.protocol
            val url = originalCall.request.url
            val protocol = url.protocol
            val specifiedPort = url.specifiedPort
            val host = url.host
            // Authority of the original request: [user[:password]@]host[:port]
            val authorityBuilder = StringBuilder()
            val userInfo = StringBuilder()
            val user = url.encodedUser
            val password = url.encodedPassword
            if (user != null) {
                userInfo.append(user)
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            authorityBuilder.append(userInfo.toString())
            if (specifiedPort != 0 && specifiedPort != protocol.defaultPort) {
                val port: Int? = if (specifiedPort != 0) specifiedPort else null
                authorityBuilder.append("$host:${port ?: protocol.defaultPort}")
            } else {
                authorityBuilder.append(host)
            }
            val originAuthority = authorityBuilder.toString()
            do {
                // The event is raised once per redirect hop, before that hop's request is built.
                client.monitor.raise(RedirectPlugin.redirectEvent)
                val location = call.response.headers.get("Location")
                redirectLogger.trace("Received redirect response to $location for request ${request.url}")
                val redirectRequest = RequestBuilder()
                // Each hop copies the previous hop's request, so headers removed on an earlier hop
                // stay removed.
                redirectRequest.takeFrom(requestBuilder)
                // Query parameters are cleared so the old query is not carried over when Location
                // has none. Without a Location header, the same URL is re-sent without its query.
                redirectRequest.url.parameters.clear()
                if (location != null) {
                    redirectRequest.url.takeFrom(location)
                }
                val originName = originProtocol.name
                // Leaving https or wss for any other protocol stops the loop and returns the
                // current redirect response unfollowed.
                if (originName == "https" || originName == "wss") {
                    val targetName = redirectRequest.url.protocol.name
                    if (targetName != "https" && targetName != "wss") {
                        redirectLogger.trace("Can not redirect ${request.url} because of security downgrade")
                        return call
                    }
                }
                // Authorization is dropped whenever the target authority differs from the original
                // one, including the user info and any non-default port.
                if (originAuthority != redirectRequest.url.authority) {
                    redirectRequest.headers.values.remove("Authorization")
                    redirectLogger.trace("Removing Authorization header from redirect for ${request.url}")
                }
                requestBuilder = redirectRequest
                call = sender.execute(redirectRequest)
            } while (isRedirect(call.response.status))
            return call
        }
    }
}
