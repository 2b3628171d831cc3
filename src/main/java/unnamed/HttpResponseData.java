/*
 * Holds an immutable client HTTP response: status, headers, protocol version, body, call context
 * and request time, plus a response time taken when the object is built.
 */
package unnamed;

import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.DateJvmKt;
import io.ktor.util.date.GMTDate;
import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData {
    public final HttpStatusCode statusCode;
    public final GMTDate requestTime;
    public final Headers headers;
    public final HttpProtocolVersion version;
    public final Object body;
    public final CoroutineContext callContext;
    public final GMTDate responseTime;

    public HttpResponseData(HttpStatusCode statusCode, GMTDate requestTime, Headers headers, HttpProtocolVersion version, Object body, CoroutineContext callContext) {
        // requestTime, version, body and callContext must be non-null; statusCode and headers are
        // not checked.
        requestTime.getClass();
        version.getClass();
        body.getClass();
        callContext.getClass();
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // In ktor, GMTDate(null) gives the current time, so responseTime records the moment this
        // object was created.
        this.responseTime = DateJvmKt.GMTDate(null);
    }

    @Override
    public final String toString() {
        // Only the status code is shown; headers and body are left out.
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
