/*
 * Read-only view of one outgoing request tied to its handler. The method, URL, body, headers and
 * attributes are captured once at construction. The call context is fetched from the handler on
 * each request.
 */
package unnamed;

import io.ktor.util.Attributes;
import okhttp3.Headers;

public final class RequestDataWrapper implements RequestDataSource {
    public final RequestHandler call;
    public final Attributes attributes;
    public final Body body;
    public final Headers headers;
    public final HttpMethod method;
    public final Url url;

    public RequestDataWrapper(RequestHandler requestHandler, HttpRequestData httpRequestData) {
        this.call = requestHandler;
        this.method = httpRequestData.method;
        this.url = httpRequestData.url;
        this.body = httpRequestData.body;
        this.headers = httpRequestData.headers;
        // The attributes come from the request data's executionContext field.
        this.attributes = httpRequestData.executionContext;
    }

    @Override
    public final CallContext getCallContext() {
        return this.call.getCallContext();
    }

    @Override
    public final HeaderSet getHeaders() {
        return this.headers;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }

    @Override
    public final Body getBody() {
        return this.body;
    }
}
