/*
 * Abstract ktor HTTP message that is also a coroutine scope. Subclasses implement its accessors,
 * and toString formats the response as HttpResponse[url, status].
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.HttpMessage;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponse implements HttpMessage, CoroutineScope {
    public abstract HttpClientCall c();
    public abstract ByteReadChannel d();
    public abstract GMTDate e();
    public abstract GMTDate f();
    public abstract HttpStatusCode g();
    public abstract HttpProtocolVersion h();

    @Override
    public final String toString() {
        // Requires c() to return a call that has a request; the output reads HttpResponse[<url>,
        // <status>].
        return "HttpResponse[" + c().getRequest().getUrl() + ", " + g() + "]";
    }
}
