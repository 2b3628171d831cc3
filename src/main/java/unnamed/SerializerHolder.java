/*
 * Returns kotlinx.serialization's JsonPrimitiveSerializer singleton on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
