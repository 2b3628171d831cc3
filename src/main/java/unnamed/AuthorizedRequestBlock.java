/*
 * Configures a RequestBuilder for a JSON request in three variants. Each one sets the method to
 * HttpMethod.DEFAULT, runs the captured RequestBuilderInit block on the builder, attaches the
 * JsonElement body and sets a Request job typed as JsonElement. Variant 0 first removes any
 * Authorization header. Variant 1 and every other value take the same path as each other and leave
 * headers alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Reflection;
import androidx.compose.material3.Typography;
import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.Map;

public final class AuthorizedRequestBlock implements Function1 {
    /**
     * Picks the branch in invoke: 0 drops the Authorization header, and any other value keeps it.
     */
    public final int variant;
    public final RequestBuilderInit block;
    public final JsonElement body;

    public AuthorizedRequestBlock(RequestBuilderInit block, JsonElement body, int variant) {
        this.variant = variant;
        this.block = block;
        this.body = body;
    }

    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        JsonElement body = this.body;
        RequestBuilderInit prepare = this.block;
        switch (i) {
            case 0: {
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.setMethod(HttpMethod.DEFAULT);
                ((Map) requestBuilder.headers.values).remove("Authorization");
                // In variant 0 this runs after the Authorization header is removed, so an
                // Authorization header that the block sets is kept.
                RequestBuilderSupport.applyBlock(requestBuilder, prepare);
                // The body is assigned after the block runs, so it replaces any body the block
                // set.
                requestBuilder.body = body;
                // The job describes JsonElement three ways: as a Kotlin type, as its Java Type,
                // and as its Kotlin class.
                KotlinTypeRef type = Reflection.typeOf(JsonElement.class);
                Type javaType = Typography.javaType(type);
                KotlinClassRef kotlinClass = Reflection.factory.getOrCreateKotlinClass(JsonElement.class);
                requestBuilder.setJob(new Request(kotlinClass, javaType, type));
                return unit;
            }
            case 1: {
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.setMethod(HttpMethod.DEFAULT);
                RequestBuilderSupport.applyBlock(requestBuilder, prepare);
                requestBuilder.body = body;
                KotlinTypeRef type = Reflection.typeOf(JsonElement.class);
                Type javaType = Typography.javaType(type);
                KotlinClassRef kotlinClass = Reflection.factory.getOrCreateKotlinClass(JsonElement.class);
                requestBuilder.setJob(new Request(kotlinClass, javaType, type));
                return unit;
            }
            default: {
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.setMethod(HttpMethod.DEFAULT);
                RequestBuilderSupport.applyBlock(requestBuilder, prepare);
                requestBuilder.body = body;
                KotlinTypeRef type = Reflection.typeOf(JsonElement.class);
                Type javaType = Typography.javaType(type);
                KotlinClassRef kotlinClass = Reflection.factory.getOrCreateKotlinClass(JsonElement.class);
                requestBuilder.setJob(new Request(kotlinClass, javaType, type));
                return unit;
            }
        }
    }
}
