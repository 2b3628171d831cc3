package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializer of one Envelope subclass: the optional name and payload, as Envelope.write writes them.
 */
public abstract class EnvelopeSerializer<T extends Envelope> implements KSerializer<T> {
    private final SerialDescriptor descriptor;

    protected EnvelopeSerializer(String serialName) {
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(serialName, new SerialDescriptor[0], builder -> {
            builder.element("name", StringSerializer.INSTANCE.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), true);
            builder.element("payload", JsonElementSerializer.INSTANCE.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), true);
            return kotlin.Unit.INSTANCE;
        });
    }

    protected abstract T create(int seen, String name, JsonElement payload);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        Envelope.write(value, out, descriptor);
        out.endStructure(descriptor);
    }

    @Override
    public T deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        String name = null;
        JsonElement payload = null;
        for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            if (index == 0) {
                name = (String) in.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                seen |= 1;
            } else {
                payload = (JsonElement) in.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, payload);
                seen |= 2;
            }
        }
        in.endStructure(descriptor);
        return create(seen, name, payload);
    }
}
