/*
 * Returns the single shared SerializerSingleton instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return SerializerSingleton.INSTANCE;
    }
}
