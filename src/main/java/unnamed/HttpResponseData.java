package unnamed;

/**
 * Raw response data; responseTime is stamped when this object is created, not when the body
 * arrives.
 */
public final class HttpResponseData {
    public final ResponseStatus statusCode;
    public final DateStamp requestTime;
    public final HeaderMap headers;
    public final ProtocolVersionInfo version;
    public final Object body;
    public final CoroutineContextRef callContext;
    public final DateStamp responseTime;

    public HttpResponseData(ResponseStatus statusCode, DateStamp requestTime, HeaderMap headers, ProtocolVersionInfo version, Object body, CoroutineContextRef callContext) {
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
        this.responseTime = DateStamps.fromMillis(null);
    }

    @Override
    public final String toString() {
        // Only the status is printed, not headers or body.
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
