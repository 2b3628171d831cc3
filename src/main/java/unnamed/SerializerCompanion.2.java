package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the shared ItemSerializer.INSTANCE.
     */
    public final r32 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
