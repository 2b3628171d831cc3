/*
 * Hands out AuthConfigSerializer.INSTANCE as its kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return AuthConfigSerializer.INSTANCE;
    }
}
