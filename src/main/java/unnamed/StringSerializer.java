package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stateless, so use INSTANCE. It writes and reads a String as one primitive value described as
 * kotlin.String.
 */
public final class StringSerializer implements KSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = 
        new PrimitiveSerialDescriptor("kotlin.String", ae3.o);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        encoder.encodeString(value);
    }

    @Override
    public String deserialize(ValueReader valueReader) {
        return valueReader.readString();
    }
}
