package unnamed;

public final class SerializerCompanion {
    public final ModelSerializer serializer() {
        // Returns the shared static serializer.
        return GeneratedModelSerializer.serializer;
    }
}
