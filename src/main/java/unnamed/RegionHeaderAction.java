/*
 * A function that does one of three jobs, chosen by kind. Kinds 0 and 2 configure an HTTP request.
 * Each sets POST, a JSON content type and an x-region header from the target region. Each encodes
 * the payload with the client's Json format as an InvokeRequest or a SyncRequest, and declares a
 * String response type. Kind 1 null-checks its captured objects and the event, then runs the
 * pending task and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import androidx.compose.foundation.content.MediaType;
import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.List;

public final class RegionHeaderAction implements Function1 {
    public final int kind;
    public final Object regionSource;
    public final Object regionTarget;
    public final Object config;
    public final Object payload;

    public RegionHeaderAction(RegionConfig regionSource, RegionConfig regionTarget, FunctionsClient config, Object payload, int kind) {
        this.kind = kind;
        this.regionSource = regionSource;
        this.regionTarget = regionTarget;
        this.config = config;
        this.payload = payload;
    }

    /**
     * Always yields kind 1. It stores the task in regionSource, the list in regionTarget and the
     * options in config, so in this kind the field names do not describe their contents.
     */
    public RegionHeaderAction(ContentSource payload, TaskOptions config, PendingTask regionSource, List regionTarget, boolean z) {
        this.kind = 1;
        this.regionSource = regionSource;
        this.regionTarget = regionTarget;
        this.config = config;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaType contentType = MediaType.JSON;
        Object obj2 = this.regionSource;
        Object obj3 = this.payload;
        Object obj4 = this.config;
        Object obj5 = this.regionTarget;
        switch(kind) {
            case 0:
                RequestBuilder request = (RequestBuilder)obj;
                request.getClass();
                HttpMethod method = HttpMethod.POST;
                request.setMethod(method);
                request.headers.setContentType(contentType);
                // The target region header is set once, before the body and response type are
                // attached.
                RequestHeaders.header(request, "x-region", ((RegionConfig)obj5).region);
                FunctionsClient functionsClient = (FunctionsClient)obj4;
                // The client's baseUrl field provides the serialization holder. Its format must be
                // a kotlinx Json instance, or the cast fails.
                SerializationHolder serialization = functionsClient.baseUrl;
                TypeToken bodyType = ReflectionUtil.typeOf(InvokeRequest.class);
                InvokeRequest body = (InvokeRequest)obj3;
                serialization.getClass();
                bodyType.getClass();
                // Looks up the serializer for the InvokeRequest type token in the module and
                // encodes the payload into the JSON string used as the request body.
                request.body = ((Json)serialization.format).encodeToString((KSerializer)RoundingUtil.serializer(ModuleDefaults.module, bodyType), body);
                TypeToken stringType = ReflectionUtil.typeOf(String.class);
                Type type = TypeUtils.javaType(stringType);
                ClassRef stringClass = ReflectionUtil.factory.classOf(String.class);
                // The class reference, Java type and type token passed to setJob all describe
                // String.
                request.setJob(new BodyTypeInfo(stringClass, type, stringType));
                return unit;
            case 1:
                TaskEvent event = (TaskEvent)obj;
                PendingTask task = (PendingTask)obj2;
                obj5 = (List)obj5;
                obj4 = (TaskOptions)obj4;
                obj3 = (ContentSource)obj3;
                // Every captured value and the event are dereferenced before the task runs, so a
                // null one throws NullPointerException and the task does not run.
                task.getClass();
                obj5.getClass();
                obj4.getClass();
                obj3.getClass();
                event.getClass();
                task.run();
                return null;
            default:
                RequestBuilder request2 = (RequestBuilder)obj;
                request2.getClass();
                HttpMethod method2 = HttpMethod.POST;
                request2.setMethod(method2);
                request2.headers.setContentType(contentType);
                // Same steps as kind 0, except that the body is serialized as a SyncRequest.
                RequestHeaders.header(request2, "x-region", ((RegionConfig)obj5).region);
                FunctionsClient functionsClient2 = (FunctionsClient)obj4;
                SerializationHolder serialization2 = functionsClient2.baseUrl;
                TypeToken bodyType2 = ReflectionUtil.typeOf(SyncRequest.class);
                SyncRequest body2 = (SyncRequest)obj3;
                serialization2.getClass();
                bodyType2.getClass();
                request2.body = ((Json)serialization2.format).encodeToString((KSerializer)RoundingUtil.serializer(ModuleDefaults.module, bodyType2), body2);
                TypeToken stringType2 = ReflectionUtil.typeOf(String.class);
                Type type2 = TypeUtils.javaType(stringType2);
                ClassRef stringClass2 = ReflectionUtil.factory.classOf(String.class);
                request2.setJob(new BodyTypeInfo(stringClass2, type2, stringType2));
                return unit;
        }
    }
}
