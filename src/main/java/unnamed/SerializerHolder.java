package unnamed;

public final class SerializerHolder {

    public final ValueSerializer serializer() {
        // Always returns the same shared serializer.
        return PrimitiveSerializer.INSTANCE;
    }
}
