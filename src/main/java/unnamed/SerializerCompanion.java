package unnamed;

public final class SerializerCompanion {
    public final ModelSerializer serializer() {
        // Returns the shared static serializer.
        // (SerializerCompanion.2.java, the same companion under the obfuscated serializer type r32,
        // returned the same shared serializer as ItemSerializer.INSTANCE.)
        return GeneratedModelSerializer.serializer;
    }
}
