/*
 * A serializable base that holds an optional name and a JSON payload. The mask constructor copies
 * a field only when its bit in seen0 is set (bit 0 for name, bit 1 for payload) and leaves it null
 * otherwise. write emits a field when it is non-null or when the encoder asks for defaults, so by
 * default null fields are left out.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

@Serializable
public abstract class Envelope {
    public static final EnvelopeCompanion Companion = new EnvelopeCompanion();
    /**
     * The serializer is built lazily by IndexedSupplier(4) in PUBLICATION mode. Concurrent first
     * calls may each build one, but only one is kept.
     */
    public static final Lazy serializerLazy = IoUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(4));
    public final String name;
    public JsonElement payload;

    public Envelope(int seen0, String name, JsonElement payload) {
        // For example, seen0 = 2 leaves name null and keeps payload.
        if ((seen0 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen0 & 2) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
    }

    public static final void write(Envelope envelope, CompositeEncoder encoder, SerialDescriptor descriptor) {
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || envelope.name != null) {
            encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, envelope.name);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || envelope.payload != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, envelope.payload);
        }
    }

    public Envelope() {
        this.name = (String) null;
        this.payload = (JsonElement) null;
    }
}
