package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the OkHttp requests that name the code's backend address (backend.example) to the setting
 * backend.url when it is set, as BackendClient does for the backend client, so a run talks to the
 * local stand-in instead of the real host.
 */
object BackendAddress : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = System.getProperty("backend.url")?.toHttpUrlOrNull()
        if (target == null || request.url.host != "backend.example") return chain.proceed(request)
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
