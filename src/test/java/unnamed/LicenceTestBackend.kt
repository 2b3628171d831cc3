package unnamed

import com.example.domain.model.auth.AuthUser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.github.jan.supabase.auth.auth
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import stubs.BackendServer

/**
 * The backend stand-in behind a front that the tests control. Every call goes on to
 * BackendServer, which refuses the licence calls, except the calls a test has answered in
 * [answers]: there the front says what a granting licence server would say. The front takes the
 * port the app's backend client was built with, since the client is made once per run.
 */
class LicenceTestBackend private constructor(val backend: BackendServer, private val front: HttpServer) : AutoCloseable {
    /** Answers by request path (e.g. "/functions/v1/verify-access"): status and JSON body. */
    val answers = ConcurrentHashMap<String, Pair<Int, String>>()

    /** The paths of the calls that reached the front, in order. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    private val http = HttpClient.newHttpClient()

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path
            calls.add(path)
            val body = exchange.requestBody.readAllBytes()
            val answer = answers[path]
            val (status, bytes) = if (answer != null) {
                answer.first to answer.second.toByteArray()
            } else {
                val request = HttpRequest.newBuilder(URI.create(backend.url() + exchange.requestURI.toString()))
                    .method(exchange.requestMethod, HttpRequest.BodyPublishers.ofByteArray(body))
                exchange.requestHeaders.forEach { (name, values) ->
                    if (name.lowercase() !in RESTRICTED) values.forEach { request.header(name, it) }
                }
                val response = http.send(request.build(), HttpResponse.BodyHandlers.ofByteArray())
                // A ranged download's reply keeps its range.
                response.headers().firstValue("Content-Range").ifPresent { exchange.responseHeaders.set("Content-Range", it) }
                response.statusCode() to response.body()
            }
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, if (status == 204) -1 else bytes.size.toLong())
            if (status != 204) exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** Signs a new account in; the licence server grants this device and a premium plan, as the stand-in would not. */
    fun signInWithPremiumAccess(): AuthUser {
        val user = signIn()
        AccessVerificationTest.grantDevice(this)
        answerFunction("verify-access", AccessVerificationTest.access("premium"))
        return user
    }

    /** Answers the edge function [name] (register-device-session, verify-access) with [json]. */
    fun answerFunction(name: String, json: JSONObject, status: Int = 200) {
        answers["/functions/v1/$name"] = status to json.toString()
    }

    /**
     * Signs up a new account through the stand-in's auth endpoints, confirms it with the e-mail
     * code and signs it in through the app's sign-in store.
     */
    fun signIn(): AuthUser {
        val email = "access-" + UUID.randomUUID().toString().take(8) + "@gmail.com"
        post("/auth/v1/signup", JSONObject().put("email", email).put("password", PASSWORD))
        post("/auth/v1/verify", JSONObject().put("email", email).put("token", backend.codeFor(email)).put("type", "signup"))
        return runBlocking { SupabaseAuthRepository().signIn(email, PASSWORD) }.getOrThrow()
    }

    private fun post(path: String, json: JSONObject) {
        val request = HttpRequest.newBuilder(URI.create(backend.url() + path))
            .POST(HttpRequest.BodyPublishers.ofString(json.toString())).header("Content-Type", "application/json").build()
        val response = http.send(request, HttpResponse.BodyHandlers.ofString())
        check(response.statusCode() == 200) { "$path: ${response.body()}" }
    }

    /** Drops the app's session and the locator, so the next test starts signed out and afresh. */
    override fun close() {
        runCatching { runBlocking { QBankServiceHolder.repository.auth.clearSession() } }
        ServiceLocator.instance = null
        front.stop(0)
        backend.close()
    }

    companion object {
        private const val PASSWORD = "secret-pass"
        private val RESTRICTED = setOf("connection", "content-length", "expect", "host", "upgrade")

        private fun freePort(): Int = java.net.ServerSocket(0).use { it.localPort }

        /** Starts the stand-in and the front, and points the app's backend client at the front. */
        fun start(): LicenceTestBackend {
            if (System.getProperty("backend.url") == null) {
                System.setProperty("backend.url", "http://127.0.0.1:" + freePort())
            }
            // The client is built now, if not yet, from backend.url; the front takes its port.
            val port = QBankServiceHolder.repository.supabaseHttpUrl.trimEnd('/').substringAfterLast(':').toInt()
            val front = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val frontUrl = "http://127.0.0.1:" + front.address.port
            // The stand-in on a port of its own; backend.url goes back to the front.
            val backend = BackendServer.start(freePort())
            System.setProperty("backend.url", frontUrl)
            ServiceLocator.instance = null
            // The user-data database is a process-wide singleton: an earlier test's data owner would
            // send this test's user to login (the route guard), so the app opens it afresh.
            com.example.data.local.userdata.UserDataDatabase::class.java.getDeclaredField("INSTANCE")
                .apply { isAccessible = true }.set(null, null)
            val testBackend = LicenceTestBackend(backend, front)
            front.createContext("/", testBackend::handle)
            front.start()
            return testBackend
        }
    }
}
