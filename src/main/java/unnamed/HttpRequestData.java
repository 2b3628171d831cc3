/*
 * Immutable description of one HTTP request: URL, method, headers, okhttp body, attributes and
 * execution context. Capability keys come from a map stored in the execution context under
 * EngineCapabilitiesHolder.KEY, and getAttribute reads the request capability from that same map.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Map;
import java.util.Set;

public final class HttpRequestData {
    public final RequestUrl url;

    public final RequestMethod method;

    public final RequestHeaders headers;

    public final RequestBody body;

    public final RequestAttributes attributes;

    public final Set attributeKeys;

    public final ExecutionContext executionContext;

    public HttpRequestData(RequestUrl url, RequestMethod method, RequestHeaders headers, RequestBody body,
            RequestAttributes attributes, ExecutionContext executionContext) {
        // method, attributes and executionContext must be non-null; url, headers and body are not
        // checked.
        method.getClass();
        attributes.getClass();
        executionContext.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.attributes = attributes;
        this.executionContext = executionContext;
        Map map = (Map) executionContext.get(EngineCapabilitiesHolder.KEY);
        Set keys = map != null ? map.keySet() : null;
        // With no capability map the key set falls back to EmptyKeySet.INSTANCE, so attributeKeys
        // is never null.
        this.attributeKeys = keys == null ? EmptyKeySet.INSTANCE : keys;
    }

    public final Object getAttribute() {
        Capability key = CapabilityKeys.REQUEST_KEY;
        // Returns null when the context has no capability map, and also when the map holds nothing
        // under REQUEST_KEY.
        Map map = (Map) this.executionContext.get(EngineCapabilitiesHolder.KEY);
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
