/*
 * Returns the shared SerializerHolder.INSTANCE as this type's ModelSerializer, creating nothing.
 */
package unnamed;

public final class SerializerProvider2 {
    public final ModelSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
