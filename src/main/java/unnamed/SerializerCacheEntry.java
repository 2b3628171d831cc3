package unnamed;

import kotlinx.serialization.KSerializer;

/** A cached serializer for one class; the serializer may be null when the class has none. */
public final class SerializerCacheEntry {
    public final KSerializer serializer;

    public SerializerCacheEntry(KSerializer serializer) {
        this.serializer = serializer;
    }
}
