package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting backend.url (a system property, as for the backend client in BackendClient.kt) for
 * the app's own OkHttp clients: when it is set, a request to one of the hosts named in the code
 * (library-service.example, library-api.example, …) goes to that address instead, with its path
 * and query kept, so a run talks to the local stand-in and never to the real host.
 */
object BackendHosts : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty("backend.url")?.toHttpUrl()
        if (backend == null || !request.url.host.endsWith(".example")) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
