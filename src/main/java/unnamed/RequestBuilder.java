package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import kotlin.collections.CollectionsKt;
import io.ktor.client.HttpClientConfig;
import kotlinx.coroutines.Job;

import java.util.List;

/**
 * Mutable request under construction; defaults are GET, an empty body, a fresh execution context,
 * and no headers or attributes.
 */
public final class RequestBuilder implements ScopeProvider {
    public final Attributes attributes;
    public Object body;
    public final HeaderBuilder headers;
    public HttpClientConfig executionContext;
    public HttpMethod method;
    public final UrlBuilder urlBuilder;

    public RequestBuilder() {
        UrlBuilder urlBuilder = new UrlBuilder();
        this.urlBuilder = urlBuilder;
        this.method = HttpMethod.GET;
        this.headers = new HeaderBuilder(0);
        this.body = EmptyBody.INSTANCE;
        this.executionContext = CommonKt.newExecutionContext();
        this.attributes = new Attributes();
    }

    /**
     * A null job removes the key, so the job attribute is never stored as null.
     */
    public final void setJob(Job job) {
        Attributes attributes = this.attributes;
        if (job != null) {
            attributes.put(AttributeKeys.JOB, job);
        } else {
            attributes.map().remove(AttributeKeys.JOB);
        }
    }

    /**
     * Copies another builder into this one: method, body and execution context are shared by
     * reference. Headers are appended to, not replaced, and attributes are overwritten key by key.
     */
    public final void copyFrom(RequestBuilder requestBuilder) {
        this.executionContext = requestBuilder.executionContext;
        this.method = requestBuilder.method;
        this.body = requestBuilder.body;
        Attributes attributes = requestBuilder.attributes;
        // The job is copied explicitly first so a missing job in the source clears this one; the
        // attribute loop below copies it again when present.
        setJob((Job) attributes.getOrNull(AttributeKeys.JOB));
        UrlBuilder urlBuilder = this.urlBuilder;
        UrlBuilderUtils.takeFrom(urlBuilder, requestBuilder.urlBuilder);
        List list = urlBuilder.pathSegments;
        urlBuilder.pathSegments = list;
        HeaderUtils.appendAll(this.headers, requestBuilder.headers);
        Attributes attributes3 = this.attributes;
        // The key set is copied to a list first, so the loop does not iterate over the live map.
        for (AttributeKey attributeKey : (List<AttributeKey>) CollectionsKt.toList(attributes.map().keySet())) {
            attributes3.put(attributeKey, attributes.get(attributeKey));
        }
    }

    @Override
    public final HeaderBuilder getScope() {
        return this.headers;
    }

    public final void setMethod(HttpMethod httpMethod) {
        this.method = httpMethod;
    }
}
