/*
 * Mutable HTTP request builder for Ktor. It starts as a GET request with an empty body, empty
 * headers, a fresh supervisor job and new attributes. copyFrom overlays another builder's state
 * onto this one.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import kotlin.collections.CollectionsKt;
import io.ktor.client.HttpClientConfig;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import io.ktor.client.request.RequestBodyKt;
import io.ktor.client.utils.EmptyContent;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.StringValuesKt;
import io.ktor.util.reflect.TypeInfo;

import java.util.List;

public final class RequestBuilder implements HttpMessageBuilder {
    public final Attributes attributes;
    public Object body;
    public final HeadersBuilder headers;
    public Job executionContext;
    public HttpMethod method;
    public final URLBuilder urlBuilder;

    public RequestBuilder() {
        URLBuilder urlBuilder = new URLBuilder();
        this.urlBuilder = urlBuilder;
        this.method = HttpMethod.Companion.getGet();
        this.headers = new HeadersBuilder(0);
        this.body = EmptyContent.INSTANCE;
        this.executionContext = SupervisorKt.SupervisorJob(null);
        this.attributes = AttributesJvmKt.Attributes(true);
    }

    /**
     * Stores the given TypeInfo under Ktor's body-type attribute key, or removes that entry when
     * null. Despite the name, it does not touch executionContext.
     */
    public final void setJob(TypeInfo job) {
        Attributes attributes = this.attributes;
        if (job != null) {
            attributes.put(RequestBodyKt.getBodyTypeAttributeKey(), job);
        } else {
            attributes.remove(RequestBodyKt.getBodyTypeAttributeKey());
        }
    }

    /**
     * Copies the job, method, body and body type, takes the URL from the source, and re-sets the
     * encoded path segments.
     */
    public final void copyFrom(RequestBuilder requestBuilder) {
        this.executionContext = requestBuilder.executionContext;
        this.method = requestBuilder.method;
        this.body = requestBuilder.body;
        Attributes attributes = requestBuilder.attributes;
        setJob(attributes.getOrNull(RequestBodyKt.getBodyTypeAttributeKey()));
        URLBuilder urlBuilder = this.urlBuilder;
        URLUtilsKt.takeFrom(urlBuilder, requestBuilder.urlBuilder);
        List list = urlBuilder.getEncodedPathSegments();
        urlBuilder.setEncodedPathSegments(list);
        // Headers are appended, not replaced, so values already present here are kept alongside
        // the copied ones.
        StringValuesKt.appendAll(this.headers, requestBuilder.headers);
        Attributes attributes3 = this.attributes;
        // The source's keys are snapshotted with toList before iterating. Each key then overwrites
        // any same-key attribute here.
        for (AttributeKey attributeKey : (List<AttributeKey>) CollectionsKt.toList((Iterable) attributes.getAllKeys())) {
            attributes3.put(attributeKey, attributes.get(attributeKey));
        }
    }

    @Override
    public final HeadersBuilder getHeaders() {
        return this.headers;
    }

    public final void setMethod(HttpMethod httpMethod) {
        this.method = httpMethod;
    }
}
