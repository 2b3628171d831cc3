package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        // Always returns the same shared serializer.
        return PrimitiveSerializer.INSTANCE;
    }
}
