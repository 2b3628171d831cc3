/*
 * Static forwarders to JsonElementKt in three groups: casts from a JsonElement to its primitive,
 * object or array view, readers of a JsonPrimitive's content as boolean, long or int, and
 * factories that wrap a String or Number as a JsonPrimitive. Several names are aliases:
 * asPrimitive and asScalar, asArray and asList, and the three string and two number factories call
 * the same function.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The JsonElement casts, readers and JsonPrimitive factories of kotlinx.serialization.json under
 * another name; the casts throw IllegalArgumentException for another kind of element.
 */
public final class JsonElements {
    private JsonElements() {
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive asScalar(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonArray asArray(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static JsonArray asList(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static boolean asBoolean(JsonPrimitive primitive) {
        return JsonElementKt.getBoolean(primitive);
    }

    public static long asLong(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }

    /**
     * The primitive's text is read as a number, so a string primitive such as "7" also reads as 7.
     */
    public static int asInt(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }

    public static JsonPrimitive primitive(String value) {
        // A null String gives JsonNull rather than a string primitive.
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive string(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive stringPrimitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive number(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive numberPrimitive(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
